package de.valremex.doublejump.settings;

/**
 * Holds the plugin that a settings object belongs to.
 */
public class PluginHolder<T>
{
  private final T plugin;

  public PluginHolder(T plugin)
  {
    this.plugin = plugin;
  }

  public T getPlugin() {
    return this.plugin;
  }
}
