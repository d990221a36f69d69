/*
 * Menu items: an item is made from a type and a display name, and two items are the same menu
 * item when both match; the amount is ignored, since a disc carries its number as its amount.
 */
package net.zendenia.music;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class itemUtil {

	public static ItemStack create(Material type, String name) {
		ItemStack item = new ItemStack(type);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}

	// An empty slot (null) matches nothing.
	public static boolean compare(ItemStack a, ItemStack b) {
		if (a == null || b == null) { return false; }
		return a.getType() == b.getType() && Objects.equals(a.getItemMeta().getDisplayName(), b.getItemMeta().getDisplayName());
	}
}
