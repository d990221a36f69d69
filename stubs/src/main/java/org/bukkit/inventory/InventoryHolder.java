/* Stand-in for Bukkit's InventoryHolder (stubs/). */
package org.bukkit.inventory;

public interface InventoryHolder {
}
