/* Stand-in of the Bukkit server API, for running the plug-in here. */
package org.bukkit.plugin;

import java.util.logging.Logger;

public interface Plugin {
    String getName();

    Logger getLogger();
}
