package de.valremex.doublejump.settings;

import java.util.logging.Level;

public final class StringSetting extends AbstractSetting
{
  public StringSetting(SettingManager settingManager, String name, String path, String defaultValue)
  {
    super(settingManager, name, path, SettingType.STRING, defaultValue);
    getConfig().addDefault(getPath(), getDefaultValue());
    getConfig().options().copyDefaults(true);
    save();
  }

  public String getValue() {
    reload();
    try {
      return getConfig().getString(getPath());
    } catch (Exception e) {
      getManager().getPlugin().getLogger().log(Level.SEVERE, "Error: " + e.getMessage());
    }return (String)getDefaultValue();
  }
}
