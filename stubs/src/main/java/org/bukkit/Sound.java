/* Stand-in for Bukkit 1.8's Sound (stubs/): the sounds played. */
package org.bukkit;

public enum Sound {
	CLICK, NOTE_PIANO, NOTE_BASS_GUITAR, NOTE_BASS_DRUM, NOTE_SNARE_DRUM, NOTE_STICKS
}
