/* Stand-in for NoteBlockAPI's Song (stubs/). */
package com.xxmicloxx.NoteBlockAPI;

import java.util.List;
import java.util.Map;

public class Song {
	private final String title;
	private final short length;
	private final float speed;
	final Map<Integer, List<byte[]>> notes; // tick: {instrument, key} of each note

	public Song(String title, short length, float speed, Map<Integer, List<byte[]>> notes) {
		this.title = title; this.length = length; this.speed = speed; this.notes = notes;
	}

	public String getTitle() { return title; }
	public short getLength() { return length; }
	/** Ticks a second. */
	public float getSpeed() { return speed; }
}
