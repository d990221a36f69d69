/* Stand-in for Bukkit's Bukkit class (stubs/). */
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
	public static BukkitScheduler getScheduler() { return server.getScheduler(); }
	/**
	 * The owner is dropped here; Bukkit's inventory keeps it as its holder.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(size, title); }
}
