package de.valremex.doublejump.settings;

public enum SettingType {
	STRING,
	BOOLEAN,
	DOUBLE,
	FLOAT,
	INTEGER,
	ITEMSTACK,
	INVENTORY;
}
