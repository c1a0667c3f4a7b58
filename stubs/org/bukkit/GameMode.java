/* Stand-in of the Bukkit server API, for running the plug-in here. */
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
