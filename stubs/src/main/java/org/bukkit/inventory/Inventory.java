/* Stand-in for Bukkit's Inventory (stubs/): setItem past the last slot throws, as an array does. */
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) { this.items = new ItemStack[size]; this.title = title; }

	public int getSize() { return items.length; }
	public String getTitle() { return title; }
	public ItemStack getItem(int index) { return items[index]; }
	public void setItem(int index, ItemStack item) { items[index] = item; }
}
