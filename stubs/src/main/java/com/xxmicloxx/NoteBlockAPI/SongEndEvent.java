/* Stand-in for NoteBlockAPI's SongEndEvent (stubs/): a song player reached its song's end. */
package com.xxmicloxx.NoteBlockAPI;

import org.bukkit.event.Event;

public class SongEndEvent extends Event {
	private final SongPlayer songPlayer;

	public SongEndEvent(SongPlayer songPlayer) { this.songPlayer = songPlayer; }

	public SongPlayer getSongPlayer() { return songPlayer; }
}
