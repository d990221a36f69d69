/* Stand-in for NoteBlockAPI's RadioSongPlayer (stubs/): plays its song to its players wherever they stand. */
package com.xxmicloxx.NoteBlockAPI;

public class RadioSongPlayer extends SongPlayer {
	public RadioSongPlayer(Song song) { super(song); }
}
