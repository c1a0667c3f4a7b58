package de.valremex.doublejump.settings;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.Validate;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Opens one config file and keeps the settings that setDefaults adds to it, by path.
 */
public abstract class SettingManager extends PluginHolder<JavaPlugin>
{
  private final ConfigFile configFile;
  private final Map<String, AbstractSetting> settings = new HashMap<>();

  public SettingManager(JavaPlugin plugin, String path, String file)
  {
    super(plugin);
    this.configFile = new ConfigFile(plugin, path, file);
    setDefaults();
  }

  public abstract void setDefaults();

  /** Creates the setting for the value's type: String, Boolean, Double or Float. */
  public void addDefault(String path, Object value)
  {
    Validate.notNull(path);
    Validate.notNull(value);
    AbstractSetting setting;
    if (value instanceof String) {
      setting = new StringSetting(this, path, path, (String)value);
    } else if (value instanceof Boolean) {
      setting = new BooleanSetting(this, path, path, (Boolean)value);
    } else if (value instanceof Double) {
      setting = new DoubleSetting(this, path, path, (Double)value);
    } else if (value instanceof Float) {
      setting = new FloatSetting(this, path, path, (Float)value);
    } else {
      throw new IllegalArgumentException("Unsupported setting type: " + value.getClass().getName());
    }
    this.settings.put(path, setting);
  }

  public StringSetting getString(String path) {
    return (StringSetting)this.settings.get(path);
  }

  public BooleanSetting getBoolean(String path) {
    return (BooleanSetting)this.settings.get(path);
  }

  public DoubleSetting getDouble(String path) {
    return (DoubleSetting)this.settings.get(path);
  }

  public FloatSetting getFloat(String path) {
    return (FloatSetting)this.settings.get(path);
  }

  public ConfigFile getConfigFile() {
    return this.configFile;
  }
}
