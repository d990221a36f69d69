/*
 * Builds one inventory page per group of songs and opens pages for players, storing each viewer's
 * 1-based page in insideMenu. menus is keyed from 0, so page n is menus.get(n - 1). enable must
 * run after songs are loaded, since nothing here rebuilds the pages.
 */
package net.zendenia.music;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Menu {

	public static HashMap<Integer, Inventory> menus = new HashMap<Integer, Inventory>();
	public static HashMap<Player, Integer> insideMenu = new HashMap<Player, Integer>();

	public static void enable() {
		int pages = countPages(lSong.ls);
		for (int in = 0; in <= pages - 1; in++) {
			String lt = cValue.menuTitle;
			lt = lt.replaceAll("#CURRENT", "" + (in + 1));
			lt = lt.replaceAll("#TOTAL", "" + pages);
			Inventory inv = Bukkit.createInventory(null, cValue.menuSize, lt);
			
			if (in != 0) {
				inv.setItem(1, cValue.MENU_PAGE_BACKWARD);
			}
			if (in != pages - 1) {
				inv.setItem(2, cValue.MENU_PAGE_FORWARD);
			}

			inv.setItem(4, cValue.MENU_SHUFFLE);
			inv.setItem(5, cValue.MENU_RANDOM);
			inv.setItem(7, cValue.MENU_MUSIC_DISABLE);
			inv.setItem(8, cValue.MENU_PAGE_CLOSE);

			int sn = (in * cValue.discsPerInventory);
			int cs = 9;
			// Discs start at slot 9, after the control row. An exception while fetching or placing
			// a disc skips that index without advancing cs. The amount cs - 8 numbers them: slot 9
			// shows 1, slot 10 shows 2.
			for (int i = sn; i < sn + cValue.discsPerInventory; i++) {
				try {
					ItemStack disc = lSong.list.get(i).toItemStack();
					disc.setAmount(cs - 8);
					inv.setItem(cs, disc);
					cs++;
				} catch (Exception e) {
				}
			}
			menus.put(in, inv);
		}
	}

	public static boolean open(Player player, int page) {
		// Pages of 0, negative or past the end fall back to the first page and return false.
		if (menus.size() < page || page < 1) {
			open(player);
			return false;
		}

		player.openInventory(menus.get(page - 1));
		insideMenu.put(player, page);

		return true;
	}

	public static void open(Player player) {
		if (menus.size() <= 0)
			return;

		player.openInventory(menus.get(0));
		insideMenu.put(player, 1);
	}

	/**
	 * Rounds up: 25 songs at 12 per page gives r = 1, v = 24, n = 2, then 3; 0 songs gives 0
	 * pages.
	 */
	private static int countPages(int count) {
		int r = count % cValue.discsPerInventory;
		int v = count - r;
		int n = v / cValue.discsPerInventory;	
		if (r != 0)
			n++;
		return n;
	}
}
