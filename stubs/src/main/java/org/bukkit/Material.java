/* Stand-in for Bukkit 1.8's Material (stubs/): the menu's item types. */
package org.bukkit;

public enum Material {
	ARROW, BARRIER, GOLD_RECORD, JUKEBOX, NOTE_BLOCK, REDSTONE_BLOCK
}
