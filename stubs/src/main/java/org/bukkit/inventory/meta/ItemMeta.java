/* Stand-in for Bukkit's ItemMeta (stubs/). */
package org.bukkit.inventory.meta;

public class ItemMeta {
	private String displayName;

	public String getDisplayName() { return displayName; }
	public void setDisplayName(String name) { displayName = name; }
}
