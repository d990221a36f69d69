/* Stand-in for Bukkit's BukkitScheduler (stubs/): runs the tasks on the server's thread, tick by tick. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Map<Integer, long[]> times = new LinkedHashMap<Integer, long[]>(); // next tick, period (-1: once)
	private final Map<Integer, Runnable> tasks = new LinkedHashMap<Integer, Runnable>();
	private long now = 0;
	private int ids = 0;

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) { return scheduleSyncRepeatingTask(plugin, task, delay, -1); }

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		times.put(++ids, new long[] { now + delay, period });
		tasks.put(ids, task);
		return ids;
	}

	public void cancelTask(int id) { times.remove(id); tasks.remove(id); }

	/** One server tick: runs every task that is due, in the order they were scheduled. */
	public void tick() {
		now++;
		for (int id : new ArrayList<Integer>(times.keySet())) {
			long[] time = times.get(id);
			if (time == null || time[0] > now) { continue; }
			Runnable task = tasks.get(id);
			if (time[1] < 0) { cancelTask(id); } else { time[0] += time[1]; }
			task.run();
		}
	}
}
