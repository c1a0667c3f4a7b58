/* Stand-in of the Bukkit server API, for running the plug-in here. */
package org.bukkit.event;

public interface Listener {
}
