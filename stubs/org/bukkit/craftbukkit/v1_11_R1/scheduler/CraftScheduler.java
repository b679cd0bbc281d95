// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.craftbukkit.v1_11_R1.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;

/** Sync tasks on a tick counter; tick() runs what is due. A delay below one tick runs on the next. */
public class CraftScheduler implements BukkitScheduler {

	private static class Task {
		final int id;
		final Plugin plugin;
		final Runnable runnable;
		final long period;
		long next;

		Task(int id, Plugin plugin, Runnable runnable, long next, long period) {
			this.id = id;
			this.plugin = plugin;
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}

	private final List<Task> tasks = new ArrayList<Task>();
	private long currentTick;
	private int lastId;

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, -1);
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(++lastId, plugin, task, currentTick + Math.max(1, delay), period));
		return lastId;
	}

	public void cancelTasks(Plugin plugin) {
		tasks.removeIf(t -> t.plugin == plugin);
	}

	public void tick() {
		currentTick++;
		for (Task t : new ArrayList<Task>(tasks)) {
			if (t.next <= currentTick && tasks.contains(t)) {
				if (t.period < 0) {
					tasks.remove(t);
				} else {
					t.next = currentTick + Math.max(1, t.period);
				}
				try {
					t.runnable.run();
				} catch (RuntimeException e) {
					// Prints to standard output, where the server's scheduler logs the exception
					// as a warning through the plugin's logger.
					System.out.println("Task #" + t.id + " for " + t.plugin.getName() + " threw an exception");
					e.printStackTrace(System.out);
				}
			}
		}
	}
}
