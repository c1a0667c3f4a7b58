/* Stand-in of the Bukkit server API, for running the plug-in here. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<Runnable> tasks = new ArrayList<>();
    private final List<Long> dueTicks = new ArrayList<>();
    private long currentTick;

    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        tasks.add(task);
        dueTicks.add(currentTick + delay);
    }

    /** For the host: lets the given number of ticks pass, running each task when its tick comes. */
    public void advance(long ticks) {
        for (long i = 0; i < ticks; i++) {
            currentTick++;
            for (int t = 0; t < tasks.size(); t++) {
                if (dueTicks.get(t) <= currentTick) {
                    dueTicks.remove(t);
                    tasks.remove(t--).run();
                }
            }
        }
    }
}
