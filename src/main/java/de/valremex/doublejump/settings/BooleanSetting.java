/*
 * A boolean setting whose constructor registers its default and saves it into the file; getValue
 * reloads before reading and returns the default after logging any exception.
 */
package de.valremex.doublejump.settings;

import java.util.logging.Level;

public final class BooleanSetting extends AbstractSetting
{
  public BooleanSetting(SettingManager settingManager, String name, String path, Boolean defaultValue)
  {
    super(settingManager, name, path, SettingType.BOOLEAN, defaultValue);
    getConfig().addDefault(getPath(), getDefaultValue());
    getConfig().options().copyDefaults(true);
    save();
  }

  public Boolean getValue() {
    reload();
    try {
      return getConfig().getBoolean(getPath());
    } catch (Exception e) {
      getManager().getPlugin().getLogger().log(Level.SEVERE, "Error: " + e.getMessage());
    }return (Boolean)getDefaultValue();
  }

  public void toggle()
  {
    // The current value is read, negated and written back, so the flip is saved at once.
    setValue(!getValue());
  }
}
