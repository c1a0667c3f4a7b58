/*
 * A setting that can keep one value per language under prefixed paths, or a single value when
 * localization is off.
 */
package de.valremex.doublejump.settings;

import org.apache.commons.lang.Validate;

public abstract class LocalizedSetting<T> extends AbstractSetting<T> {
	
	private final boolean hasLanguage;
	
	public LocalizedSetting(SettingManager settingManager, String name, String path, SettingType type, T defaultObject, final boolean hasLanguage)
	{
		super(settingManager, name, path, type, defaultObject);
		this.hasLanguage = hasLanguage;
	}
	
	public final boolean hasLanguage() {
		return this.hasLanguage;
	}
	
	public abstract T getValue(final Language languageType);
	
	@Override
	public void setValue(T t)
	{
		Validate.notNull(t);
		// Without a language argument, the value goes to the default language's path, which is
		// "English." followed by the path.
		if (hasLanguage()) {
			getConfig().set(Language.getDefault().getPrepath() + getPath(), t);
		} else {
			getConfig().set(getPath(), t);
		}
		save();
	}
	
	public void setValue(final Language type, T t)
	{
		Validate.notNull(type);
		Validate.notNull(t);
		if (hasLanguage()) {
			getConfig().set(type.getPrepath() + getPath(), t);
		} else {
			// With localization off, the language is ignored.
			getConfig().set(getPath(), t);
		}
		save();
	}
}
