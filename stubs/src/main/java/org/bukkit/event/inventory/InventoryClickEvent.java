/* Stand-in for Bukkit's InventoryClickEvent (stubs/): a click on one slot of the open inventory. */
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final HumanEntity whoClicked;
	private final ItemStack currentItem;

	public InventoryClickEvent(HumanEntity whoClicked, ItemStack currentItem) { this.whoClicked = whoClicked; this.currentItem = currentItem; }

	public HumanEntity getWhoClicked() { return whoClicked; }
	public ItemStack getCurrentItem() { return currentItem; }
	/** The stand-in moves no item on a click, so there is nothing to cancel. */
	public void setCancelled(boolean cancel) { }
}
