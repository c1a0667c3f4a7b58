/*
 * Base for a typed value stored at one path of the shared configuration file. It keeps the owning
 * manager, a name, the path, a type tag and a default, and it routes config access, saving and
 * reloading through the manager's ConfigFile. Subclasses implement getValue, and setValue writes
 * the value at the path and saves right away.
 */
package de.valremex.doublejump.settings;

import org.apache.commons.lang.Validate;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class AbstractSetting<T> {
	private final SettingManager manager;
	private final String name;
	private final String path;
	private final SettingType type;
	private final T defaultValue;
	
	/**
	 * Every argument must be non-null, including the default; Validate.notNull throws
	 * IllegalArgumentException otherwise.
	 */
	public AbstractSetting(final SettingManager settingManager, final String name, final String path, final SettingType type, final T defaultObject) {
		Validate.notNull(settingManager);
		Validate.notNull(name);
		Validate.notNull(path);
		Validate.notNull(type);
		Validate.notNull(defaultObject);
		this.manager = settingManager;
		this.name = name;
		this.path = path;
		this.type = type;
		this.defaultValue = defaultObject;
	}
	
	public final SettingManager getManager() {
		return this.manager;
	}
	
	public final String getName() {
		return this.name;
	}
	
	public final String getPath() {
		return this.path;
	}
	
	public final SettingType getType() {
		return this.type;
	}
	
	public final T getDefaultValue() {
		return this.defaultValue;
	}
	
	public abstract T getValue();
	
	public void setValue(final T t) {
		Validate.notNull(t);
		getConfig().set(this.path, t);
		save();
	}
	
	public final FileConfiguration getConfig() {
		return this.manager.getConfigFile().getConfig();
	}
	
	public final void save() {
		this.manager.getConfigFile().save();
	}
	
	public final void reload() {
		this.manager.getConfigFile().reload();
	}
	
	/**
	 * These overrides only call Object's versions, and because they are final every subclass keeps
	 * equality by identity.
	 */
	@Override
	public final String toString() {
		return super.toString();
	}
	
	@Override
	protected final void finalize() throws Throwable {
		super.finalize();
	}
	
	@Override
	protected final Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
	@Override
	public final boolean equals(final Object object) {
		return super.equals(object);
	}
	
	@Override
	public final int hashCode() {
		return super.hashCode();
	}
}
