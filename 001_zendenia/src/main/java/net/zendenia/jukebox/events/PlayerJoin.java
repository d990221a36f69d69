package net.zendenia.jukebox.events;

import net.zendenia.jukebox.Radio;

import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin {
	
	// A player who may hear the radio is tuned into it on joining.
	public static void runEvent(PlayerJoinEvent evt) {
		if (evt.getPlayer().hasPermission("music.radio")) { Radio.toggle(evt.getPlayer(), true); }
	}
	
}
