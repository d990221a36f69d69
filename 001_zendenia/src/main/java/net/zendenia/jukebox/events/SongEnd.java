package net.zendenia.jukebox.events;

import com.xxmicloxx.NoteBlockAPI.SongEndEvent;

import net.zendenia.jukebox.Radio;

public class SongEnd {
	
	// The station moves on when its song ends; a player's own next song comes from Shuffle's task.
	public static void runEvent(SongEndEvent evt) {
		if (evt.getSongPlayer() == Radio.player) { Radio.next(); }
	}
	
}
