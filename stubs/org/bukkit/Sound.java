/* Stand-in of the Bukkit server API, for running the plug-in here. */
package org.bukkit;

public enum Sound {
    CLICK, ENDERMAN_TELEPORT, GHAST_FIREBALL, LEVEL_UP
}
