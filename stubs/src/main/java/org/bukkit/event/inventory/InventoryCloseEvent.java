/* Stand-in for Bukkit's InventoryCloseEvent (stubs/). */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Holds no inventory, unlike Bukkit's event, which offers getInventory.
 */
public class InventoryCloseEvent extends Event {
	private final Player player;

	public InventoryCloseEvent(Player player) { this.player = player; }

	public Player getPlayer() { return player; }
}
