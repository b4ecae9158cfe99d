// Stand-in for Bukkit's BukkitRunnable: runs all its ticks at once, until cancelled.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

    private boolean cancelled;

    public void runTaskTimer(Plugin plugin, long delay, long period) {
        while (!cancelled) {
            run();
        }
    }

    public void cancel() { cancelled = true; }
}
