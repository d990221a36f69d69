package net.zendenia.jukebox.events;

import net.zendenia.music.Menu;
import net.zendenia.music.Shuffle;
import net.zendenia.music.cValue;
import net.zendenia.music.itemUtil;
import net.zendenia.music.lSong;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Clicks are handled only while a player is in Menu.insideMenu, the shared record of which page,
 * if any, a player is viewing.
 */
public class InventoryClick {

	public static void runEvent(InventoryClickEvent evt) {
		// Players not registered by Menu.open are ignored, so other inventories behave normally.
		if (!Menu.insideMenu.containsKey(evt.getWhoClicked())) {
			return;
		} // Not inside a music menu

		Player p = (Player) evt.getWhoClicked();
		ItemStack i = evt.getCurrentItem();
		int pn = Menu.insideMenu.get(p);

		// Cancelling keeps the menu items from being taken or moved.
		evt.setCancelled(true);

		if (itemUtil.compare(i, cValue.MENU_RANDOM)) {
			if (p.hasPermission("music.random")) {
				lSong.playRandom(p);
				p.closeInventory();
			} else {
				p.sendMessage("§cYou are not permitted to play a random song!");
			}
			click(p);
		} else if (itemUtil.compare(i, cValue.MENU_SHUFFLE)) {
			if (p.hasPermission("music.shuffle")) {
				Shuffle.start(p);
				p.closeInventory();
			} else {
				p.sendMessage("§cYou are not permitted to enable shuffle-mode!");
			}
			click(p);
		} else if (itemUtil.compare(i, cValue.MENU_PAGE_CLOSE)) {
			p.closeInventory();
			click(p);
		} else if (itemUtil.compare(i, cValue.MENU_PAGE_FORWARD)) {
			// Page bounds are not checked here; Menu.open falls back to page 1 when pn + 1 passes
			// the last page or pn - 1 reaches 0.
			Menu.open(p, pn + 1);
			click(p);
		} else if (itemUtil.compare(i, cValue.MENU_PAGE_BACKWARD)) {
			Menu.open(p, pn - 1);
			click(p);
		} else if (itemUtil.compare(i, cValue.MENU_MUSIC_DISABLE)) {
			Shuffle.end(p);
			p.closeInventory();
			p.sendMessage("§cMusic disabled");
			click(p);
		} else {
			lSong song = null;
			// Every song item is compared with the clicked one; the last match in iteration order
			// wins, and an unmatched slot does nothing.
			for (lSong s : lSong.list.values()) {
				if (itemUtil.compare(s.toItemStack(), i))
					song = s;
			}
			if (song != null) {
				song.play(p);
				p.closeInventory();
				click(p);
			}
		}
	}

	private static void click(Player p) {
		p.playSound(p.getLocation(), Sound.CLICK, 1f, 1f);
	}
}
