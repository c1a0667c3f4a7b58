/* Stand-in of the Bukkit server API, for running the plug-in here. */
package org.bukkit;

public enum Material {
    AIR, STONE, DIRT, FEATHER, DIAMOND_SWORD
}
