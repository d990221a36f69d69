/*
 * Registers itself as a Bukkit listener when constructed and forwards each inventory click,
 * inventory close, player join, player quit and NoteBlockAPI song end event to the static runEvent
 * of a matching handler class.
 */
package net.zendenia.jukebox.events;

import com.xxmicloxx.NoteBlockAPI.SongEndEvent;

import net.zendenia.music.Music;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class EventManager implements Listener {

	/**
	 * Registration happens here, so constructing a second instance would make every handler run
	 * twice per event.
	 */
	public EventManager(Music plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	/**
	 * HIGHEST priority makes the inventory handlers run after listeners registered at lower
	 * priorities.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onInventoryClick(InventoryClickEvent evt) {
		InventoryClick.runEvent(evt);
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onInventoryClose(InventoryCloseEvent evt) {
		InventoryClose.runEvent(evt);
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent evt) {
		PlayerJoin.runEvent(evt);
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent evt) {
		PlayerQuit.runEvent(evt);
	}
	
	@EventHandler
	public void onSongStopped(SongEndEvent evt) {
		SongEnd.runEvent(evt);
	}
	
}
