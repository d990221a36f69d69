package net.zendenia.jukebox.events;

import net.zendenia.music.Menu;
import net.zendenia.music.Shuffle;
import net.zendenia.music.lSong;

import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit {
	
	// A quit clears the player from insideMenu, lSong (and with it the radio) and Shuffle.map.
	public static void runEvent(PlayerQuitEvent evt) {
		Menu.insideMenu.remove(evt.getPlayer());
		lSong.end(evt.getPlayer());
		Shuffle.map.remove(evt.getPlayer());
	}
	
}
