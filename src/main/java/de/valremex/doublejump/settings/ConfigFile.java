/*
 * Holds one YAML file and the configuration loaded from it at construction. save and reload log
 * failures instead of throwing them. reload loads into the same configuration object, so
 * references that settings obtain through getConfig stay valid, and a scheduled task clears the
 * loading flag to throttle reloads.
 */
package de.valremex.doublejump.settings;

import java.io.File;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class ConfigFile extends PluginHolder<JavaPlugin>
{
  private final File file;
  private final FileConfiguration config;
  /**
   * True from a reload until the task scheduled 60 ticks later clears it; any reload called in
   * that window does nothing.
   */
  private boolean loading;

  public ConfigFile(JavaPlugin plugin, File file)
  {
    super(plugin);
    this.file = file;
    this.config = YamlConfiguration.loadConfiguration(this.file);
  }

  public ConfigFile(JavaPlugin plugin, String path, String file) {
    super(plugin);
    this.file = new File(path, file);
    this.config = YamlConfiguration.loadConfiguration(this.file);
  }

  public File getFile() {
    return this.file;
  }

  public FileConfiguration getConfig() {
    return this.config;
  }

  public void save() {
    try {
      this.config.save(this.file);
    }
    catch (Exception e)
    {
      getPlugin().getLogger().log(Level.SEVERE, "Error: " + e.getMessage());
    }
  }

  /** Reloads the file from disk at most once every 60 ticks. */
  public void reload() {
    if (!this.loading) {
      this.loading = true;
      try {
        this.config.load(this.file);
      } catch (Exception e) {
        getPlugin().getLogger().log(Level.SEVERE, "Error: " + e.getMessage());
      }
      try {
        Bukkit.getScheduler().runTaskLater(getPlugin(), new Runnable()
        {
          @Override
          public void run() {
            ConfigFile.this.loading = false;
          }
        }
        , 60L);
      } catch (Exception e) {
        // If the task cannot be scheduled, the flag is cleared here, because otherwise reloads
        // would stop for good.
        this.loading = false;
      }
    }
  }
}
