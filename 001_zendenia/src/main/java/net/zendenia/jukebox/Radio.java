package net.zendenia.jukebox;

import com.xxmicloxx.NoteBlockAPI.RadioSongPlayer;

import java.util.ArrayList;

import net.zendenia.music.Shuffle;
import net.zendenia.music.lSong;

import org.bukkit.entity.Player;

/**
 * One station that all its listeners hear together: it plays the loaded songs in load order and
 * wraps after the last. player is null while nothing plays on it.
 */
public class Radio {
	
	public static ArrayList<Player> listeners = new ArrayList<Player>();
	public static RadioSongPlayer player = null;
	public static int current = -1;
	
	public static boolean hasRadio(Player p) { return listeners.contains(p); }
	
	public static void toggle(Player p, boolean enable) {
		if (enable) {
			Shuffle.end(p);
			listeners.add(p);
			if (player == null) { next(); } else { player.addPlayer(p); }
			p.sendMessage("§6Radio enabled");
		} else {
			listeners.remove(p);
			if (player != null) { player.removePlayer(p); }
			p.sendMessage("§cRadio disabled");
			if (listeners.isEmpty()) { next(); } // nobody is left: next() stops the station
		}
	}
	
	/**
	 * Moves the station to the next song and plays it from its start to every listener; with no
	 * listener or no song it only stops what plays.
	 */
	public static void next() {
		if (player != null) { player.destroy(); }
		player = null;
		if (listeners.isEmpty() || lSong.ls <= 0) { return; }
		current = (current + 1) % lSong.ls;
		player = new RadioSongPlayer(lSong.list.get(current).song);
		for (Player t : listeners) { player.addPlayer(t); }
		player.setPlaying(true);
	}
	
}
