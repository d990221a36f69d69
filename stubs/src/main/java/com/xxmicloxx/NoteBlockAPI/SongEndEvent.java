/* Stand-in for NoteBlockAPI's SongEndEvent (stubs/). */
package com.xxmicloxx.NoteBlockAPI;

import org.bukkit.event.Event;

/**
 * No handler list, unlike Bukkit.
 */
public class SongEndEvent extends Event {
	private final SongPlayer songPlayer;

	public SongEndEvent(SongPlayer songPlayer) { this.songPlayer = songPlayer; }

	public SongPlayer getSongPlayer() { return songPlayer; }
}
