/* Stand-in of the Bukkit server API, for running the plug-in here. */
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private String name;

    /** The name in the plugin.yml on the plug-in's class path. */
    public String getName() {
        // Read lazily here; Bukkit reads plugin.yml at load.
        if (name == null) {
            try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
                if (in == null) {
                    throw new IllegalStateException("No plugin.yml on the class path");
                }
                Map<String, Object> description = new Yaml().load(in);
                name = String.valueOf(description.get("name"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return name;
    }

    public Logger getLogger() {
        // Plain logger; Bukkit's prefixes each message with the name.
        return Logger.getLogger(getName());
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
