/* Stand-in of the Bukkit server API, for running the plug-in here. */
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static PluginManager pluginManager = new PluginManager();
    private static BukkitScheduler scheduler = new BukkitScheduler();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        if (size % 9 != 0) {
            throw new IllegalArgumentException("Inventory size must be a multiple of 9, not " + size);
        }
        return new Inventory(size, title);
    }

    /** For the host: starts the server anew, with no listeners and no scheduled tasks. */
    public static void reset() {
        pluginManager = new PluginManager();
        scheduler = new BukkitScheduler();
    }
}
