/*
 * When any inventory closes, its viewer leaves insideMenu, so his later clicks are ignored.
 */
package net.zendenia.jukebox.events;

import net.zendenia.music.Menu;

import org.bukkit.event.inventory.InventoryCloseEvent;

public class InventoryClose {
	
	public static void runEvent(InventoryCloseEvent evt) {
		Menu.insideMenu.remove(evt.getPlayer());
	}
	
}
