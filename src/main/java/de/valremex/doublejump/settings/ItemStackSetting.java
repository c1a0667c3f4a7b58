/*
 * Stores one item stack as a serialized string, either at its path or, when localized, at one path
 * per language, such as "English." followed by the path. The literal text "null", in any case,
 * stands for no item: setValue writes it for a null stack, and both getters return null when they
 * read it. The getValue and setValue overloads that take no language use the default language.
 */
package de.valremex.doublejump.settings;

import java.util.logging.Level;

import org.apache.commons.lang.Validate;
import org.bukkit.inventory.ItemStack;

public final class ItemStackSetting extends LocalizedSetting
{
	public ItemStackSetting(final SettingManager settingManager, final String name, final String path, final boolean hasLanguage, final ItemStack defaultItemStack)
	{
		super(settingManager, name, path, SettingType.ITEMSTACK, defaultItemStack, hasLanguage);
		String itemstackString = ItemSerializer.serialize((ItemStack) getDefaultValue());
		if (hasLanguage())
		{
			StringBuilder sb = new StringBuilder();
			// Each later language's default gets one more trailing space than the one before it,
			// so with English first and German second, the German default ends in one space.
			for (Language lang : Language.values())
			{
				getConfig().addDefault(lang.getPrepath() + getPath(), itemstackString + sb.toString());
				sb.append(' ');
			}
		}
		else
		{
			getConfig().addDefault(getPath(), itemstackString);
		}
		getConfig().options().copyDefaults(true);
		save();
	}
	
	public ItemStack getValue()
	{
		reload();
		try
		{
			// Only this getter reloads first; getValue(Language) reads whatever the configuration
			// already holds.
			String itemstackString; if (hasLanguage()) {
				itemstackString = getConfig().getString(Language.getDefault().getPrepath() + getPath());
			} else {
				itemstackString = getConfig().getString(getPath());
			}
			if (itemstackString.equalsIgnoreCase("null")) {
				return null;
			}
			return ItemSerializer.deserialize(itemstackString);
		}
		catch (Exception e)
		{
			getManager().getPlugin().getLogger().log(Level.SEVERE, "Error: " + e.getMessage());
			return (ItemStack) getDefaultValue();
		}
	}
	
	public ItemStack getValue(final Language languageType)
	{
		Validate.notNull(languageType);
		try
		{
			String itemstackString; if (hasLanguage()) {
				itemstackString = getConfig().getString(languageType.getPrepath()
						+ getPath());
			} else {
				// With localization off, the language is ignored and the single path is read.
				itemstackString = getConfig().getString(getPath());
			}
			if (itemstackString.equalsIgnoreCase("null")) {
				return null;
			}
			return ItemSerializer.deserialize(itemstackString);
		}
		catch (Exception e)
		{
			getManager().getPlugin().getLogger().log(Level.SEVERE, "Error: " + e.getMessage());
			return (ItemStack) getDefaultValue();
		}
	}
	
	public void setValue(final ItemStack itemstack)
	{
		// Null is accepted here, unlike in the inherited setValue, and is saved as the text
		// "null".
		if (itemstack == null)
		{
			if (hasLanguage()) {
				getConfig().set(Language.getDefault().getPrepath() + getPath(), "null");
			} else {
				getConfig().set(getPath(), "null");
			}
		}
		else if (hasLanguage())
		{
			getConfig().set(Language.getDefault().getPrepath() + getPath(), ItemSerializer.serialize(itemstack));
		}
		else
		{
			getConfig().set(getPath(), ItemSerializer.serialize(itemstack));
		}
		save();
	}
	
	public void setValue(final Language type, final ItemStack itemstack)
	{
		Validate.notNull(type);
		if (itemstack == null)
		{
			if (hasLanguage()) {
				getConfig().set(type.getPrepath() + getPath(), "null");
			} else {
				getConfig().set(getPath(), "null");
			}
		}
		else if (hasLanguage())
		{
			getConfig().set(type.getPrepath() + getPath(), ItemSerializer.serialize(itemstack));
		}
		else
		{
			getConfig().set(getPath(), ItemSerializer.serialize(itemstack));
		}
		save();
	}

	@Override
	public void setValue(final Language type, final Object o)
	{
		setValue(type, (ItemStack) o);
	}

	/**
	 * These Object overloads cast and forward, so a localized setting writes serialized text
	 * instead of the raw stack.
	 */
	@Override
	public void setValue(final Object o)
	{
		setValue((ItemStack) o);
	}
}
