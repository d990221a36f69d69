/*
 * The plug-in's constant values: the messages, the menu's title (#CURRENT and #TOTAL stand for the
 * page numbers) and size, and the menu's control items. Discs take the slots after the control row.
 */
package net.zendenia.music;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class cValue {

	public static class string {
		public static String music_disabled = "§cMusic disabled";
		public static String music_shuffle = "§6Shuffle-Mode enabled";
		public static String radio_already_enabled = "§cThe radio is already enabled!";
		public static String radio_skip = "§6The radio skipped to the next song";
	}

	public static String menuTitle = "§1Music #CURRENT/#TOTAL";
	public static int discsPerInventory = 9;
	public static int menuSize = 9 + discsPerInventory;

	public static ItemStack MENU_PAGE_BACKWARD = itemUtil.create(Material.ARROW, "§7Previous page");
	public static ItemStack MENU_PAGE_FORWARD = itemUtil.create(Material.ARROW, "§7Next page");
	public static ItemStack MENU_SHUFFLE = itemUtil.create(Material.JUKEBOX, "§6Shuffle");
	public static ItemStack MENU_RANDOM = itemUtil.create(Material.NOTE_BLOCK, "§aRandom song");
	public static ItemStack MENU_MUSIC_DISABLE = itemUtil.create(Material.REDSTONE_BLOCK, "§cDisable music");
	public static ItemStack MENU_PAGE_CLOSE = itemUtil.create(Material.BARRIER, "§cClose");
}
