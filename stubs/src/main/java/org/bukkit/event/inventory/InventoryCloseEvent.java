/* Stand-in for Bukkit's InventoryCloseEvent (stubs/). */
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;

public class InventoryCloseEvent extends Event {
	private final HumanEntity player;

	public InventoryCloseEvent(HumanEntity player) { this.player = player; }

	public HumanEntity getPlayer() { return player; }
}
