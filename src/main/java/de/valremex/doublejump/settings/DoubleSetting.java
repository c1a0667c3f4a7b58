/*
 * A double setting with read-modify-write arithmetic: each operation gets the value, which reloads
 * the file, applies the operand and saves the result through setValue.
 */
package de.valremex.doublejump.settings;

import java.util.logging.Level;

import org.apache.commons.lang.Validate;

public final class DoubleSetting extends AbstractSetting implements Adjustable
{
  public DoubleSetting(SettingManager settingManager, String name, String path, Double defaultDouble)
  {
    super(settingManager, name, path, SettingType.DOUBLE, defaultDouble);
    getConfig().addDefault(getPath(), getDefaultValue());
    getConfig().options().copyDefaults(true);
    save();
  }

  public Double getValue() {
    reload();
    try {
      return getConfig().getDouble(getPath());
    } catch (Exception e) {
      getManager().getPlugin().getLogger().log(Level.SEVERE, "Error: " + e.getMessage());
    }return (Double)getDefaultValue();
  }

  /**
   * With 2.0 stored, add(0.5) saves 2.5; a null operand is rejected before anything is read.
   */
  public void add(Double value)
  {
    Validate.notNull(value);
    setValue(getValue() + value);
  }

  public void subtract(Double value)
  {
    Validate.notNull(value);
    setValue(getValue() - value);
  }

  public void multiply(Double value)
  {
    Validate.notNull(value);
    setValue(getValue() * value);
  }

  public void divide(Double value)
  {
    Validate.notNull(value);
    // Dividing by 0.0 follows double arithmetic and stores Infinity or NaN instead of throwing.
    setValue(getValue() / value);
  }

  /**
   * The Object overloads cast to Double, so an operand of any other type throws
   * ClassCastException.
   */
  @Override
  public void divide(Object o)
  {
    divide((Double) o);
  }

  @Override
  public void add(Object o)
  {
    add((Double) o);
  }

  @Override
  public void multiply(Object o)
  {
    multiply((Double) o);
  }

  @Override
  public void subtract(Object o)
  {
    subtract((Double) o);
  }
}
