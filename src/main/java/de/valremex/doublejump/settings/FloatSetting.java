/*
 * A float setting with the same read-modify-write arithmetic as the double setting; each operation
 * reloads through getValue and saves through setValue.
 */
package de.valremex.doublejump.settings;

import java.util.logging.Level;

import org.apache.commons.lang.Validate;

public class FloatSetting extends AbstractSetting
  implements Adjustable
{
  public FloatSetting(SettingManager settingManager, String name, String path, Float defaultObject)
  {
    super(settingManager, name, path, SettingType.FLOAT, defaultObject);
    getConfig().addDefault(getPath(), getDefaultValue());
    getConfig().options().copyDefaults(true);
    save();
  }

  public Float getValue() {
    reload();
    try {
      // The stored number is read as a double and turned into a Float through its string form, so
      // a stored 1.0 yields 1.0f and other values round to the nearest float.
      return Float.valueOf(Double.valueOf(getConfig().getDouble(getPath())).toString());
    } catch (Exception e) {
      getManager().getPlugin().getLogger().log(Level.SEVERE, "Error: " + e.getMessage());
    }return (Float)getDefaultValue();
  }

  public void add(Float value)
  {
    Validate.notNull(value);
    setValue(getValue() + value);
  }

  public void subtract(Float value)
  {
    Validate.notNull(value);
    setValue(getValue() - value);
  }

  public void multiply(Float value)
  {
    Validate.notNull(value);
    setValue(getValue() * value);
  }

  public void divide(Float value)
  {
    Validate.notNull(value);
    setValue(getValue() / value);
  }

  /**
   * Operands passed as Object must be Float; anything else throws ClassCastException.
   */
  @Override
  public void divide(Object o)
  {
    divide((Float) o);
  }

  @Override
  public void add(Object o)
  {
    add((Float) o);
  }

  @Override
  public void multiply(Object o)
  {
    multiply((Float) o);
  }

  @Override
  public void subtract(Object o)
  {
    subtract((Float) o);
  }
}
