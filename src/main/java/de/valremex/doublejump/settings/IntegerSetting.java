/*
 * An integer setting whose arithmetic reads the reloaded value, applies the operand and saves the
 * result.
 */
package de.valremex.doublejump.settings;

import java.util.logging.Level;

import org.apache.commons.lang.Validate;

public final class IntegerSetting extends AbstractSetting
{
  	public IntegerSetting(SettingManager settingManager, String name, String path, Integer defaultInteger)
	{
		super(settingManager, name, path, SettingType.INTEGER, defaultInteger);
		getConfig().addDefault(getPath(), getDefaultValue());
		getConfig().options().copyDefaults(true);
		save();
	}
	
	public Integer getValue()
	{
		reload();
		try
		{
			return getConfig().getInt(getPath());
		}
		catch (Exception e)
		{
			getManager().getPlugin().getLogger().log(Level.SEVERE, "Error: " + e.getMessage());
			return (Integer) getDefaultValue();
		}
	}
	
	public void add(Integer value)
	{
		Validate.notNull(value);
		setValue(getValue() + value);
	}
	
	public void subtract(Integer value)
	{
		Validate.notNull(value);
		setValue(getValue() - value);
	}
	
	/**
	 * Products that overflow wrap around under int arithmetic before they are saved.
	 */
	public void multiply(Integer value)
	{
		Validate.notNull(value);
		setValue(getValue() * value);
	}
	
	/**
	 * Integer division truncates toward zero, so 7 divided by 2 stores 3; a zero divisor throws
	 * ArithmeticException and nothing is saved.
	 */
	public void divide(Integer value)
	{
		Validate.notNull(value);
		setValue(getValue() / value);
	}
}
