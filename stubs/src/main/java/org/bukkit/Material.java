/* Stand-in for Bukkit 1.8's Material (stubs/): the item types of the music menu. */
package org.bukkit;

public enum Material {
	ARROW, BARRIER, GOLD_RECORD, JUKEBOX, NOTE_BLOCK, REDSTONE_BLOCK
}
