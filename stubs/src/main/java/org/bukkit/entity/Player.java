/*
 * Stand-in for Bukkit's Player (stubs/): prints what the player gets and keeps its messages. A player
 * with no permission named is an operator, who has every one. Opening an inventory closes the open
 * one first; closing fires InventoryCloseEvent.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<String>();
	/** The open inventory, or null. */
	public Inventory open;
	private final String name;
	private final List<String> permissions;

	public Player(String name, String... permissions) { this.name = name; this.permissions = Arrays.asList(permissions); }

	public String getName() { return name; }
	public void sendMessage(String message) { messages.add(message); System.out.println("[" + name + "] " + message); }
	public boolean hasPermission(String name) { return permissions.isEmpty() || permissions.contains(name); }
	public boolean performCommand(String command) { return Bukkit.getServer().dispatchCommand(this, command); }
	public Location getLocation() { return new Location(Bukkit.getServer().getWorld("world"), 0, 64, 0, 0, 0); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println("[" + name + "] sound " + sound + " " + pitch); }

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
