/*
 * Stand-in for Bukkit's HumanEntity (stubs/): one who has a name and at most one
 * open inventory. Opening an inventory closes the open one first; closing fires InventoryCloseEvent.
 */
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public abstract class HumanEntity implements CommandSender {
	private final String name;
	/** The open inventory, or null; the stand-in console clicks its slots. */
	public Inventory open;

	protected HumanEntity(String name) { this.name = name; }

	public String getName() { return name; }

	public void openInventory(Inventory inventory) {
		closeInventory();
		open = inventory;
		StringBuilder line = new StringBuilder("[" + name + "] opens '" + inventory.getTitle() + "':");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) { line.append(" " + slot + "=" + item.getType() + " '" + item.getItemMeta().getDisplayName() + "' x" + item.getAmount()); }
		}
		System.out.println(line);
	}

	public void closeInventory() {
		if (open == null) { return; }
		open = null;
		Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(this));
	}
}
