/*
 * Stand-in for NoteBlockAPI's SongPlayer (stubs/): while playing, it walks its song at the song's
 * tempo on the server's scheduler and plays each note to every listener; at the song's length it
 * stops and calls SongEndEvent. destroy stops it without that event.
 */
package com.xxmicloxx.NoteBlockAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public abstract class SongPlayer {
	private static final Sound[] INSTRUMENTS = { Sound.NOTE_PIANO, Sound.NOTE_BASS_GUITAR, Sound.NOTE_BASS_DRUM, Sound.NOTE_SNARE_DRUM, Sound.NOTE_STICKS };
	private final Song song;
	private final List<Player> players = new ArrayList<Player>();
	private boolean playing = false;
	private int task;
	private float time = 0; // song ticks gone by
	private int tick = 0; // the next song tick to play

	public SongPlayer(Song song) { this.song = song; }

	public void addPlayer(Player player) { if (!players.contains(player)) { players.add(player); } }
	public void removePlayer(Player player) { players.remove(player); }
	public boolean isPlaying() { return playing; }
	public void destroy() { setPlaying(false); }

	public void setPlaying(boolean playing) {
		if (this.playing == playing) { return; }
		this.playing = playing;
		if (playing) { task = Bukkit.getScheduler().scheduleSyncRepeatingTask(null, this::step, 1L, 1L); }
		else { Bukkit.getScheduler().cancelTask(task); }
	}

	private void step() {
		for (time += song.getSpeed() / 20; tick < time; tick++) {
			if (tick > song.getLength()) {
				setPlaying(false);
				Bukkit.getServer().getPluginManager().callEvent(new SongEndEvent(this));
				return;
			}
			for (byte[] note : song.notes.getOrDefault(tick, Collections.<byte[]>emptyList())) {
				Sound sound = note[0] >= 0 && note[0] < INSTRUMENTS.length ? INSTRUMENTS[note[0]] : Sound.NOTE_PIANO;
				for (Player player : players) { player.playSound(player.getLocation(), sound, 1f, (float) Math.pow(2, (note[1] - 45) / 12.0)); }
			}
		}
	}
}
