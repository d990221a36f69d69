/*
 * Keeps, per player in shuffle mode, the songs not yet played. A repeating task starts a random
 * remaining song for each player who is neither playing nor waiting. Each song plays at most once
 * per run, and the entry is dropped once its list empties.
 */
package net.zendenia.music;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Shuffle {
	public static HashMap<Player, ArrayList<lSong>> map = new HashMap<Player, ArrayList<lSong>>();

	public static void enable(Music plugin) {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin,
				new Runnable() {
					@Override
					public void run() {
						// Iterate over a copy, since entries are removed inside the loop
						for (Player t : new ArrayList<Player>(map.keySet())) { 
							if (map.get(t).isEmpty()) {
								Shuffle.map.remove(t);
								continue;
							}
							if (lSong.songPlayers.containsKey(t)) {
								if (lSong.songPlayers.get(t).isPlaying()) {
									continue;
								}
							}
							if (lSong.waiting.contains(t))
								continue;
							// Removing the chosen song keeps it from repeating; a list of 3 leaves
							// 2 after this tick.
							lSong s = map.get(t).get(new Random().nextInt(map.get(t).size()));
							map.get(t).remove(s);
							lSong.play(t, s);
						}
					}
        }, 20L, 20L); // Updates every second
    }
	
	public static void start(Player player) {
		// Ending first drops any old queue and calls lSong.end before the fresh copy of all songs
		// is stored.
		Shuffle.end(player);
		map.put(player, new ArrayList<lSong>(lSong.list.values()));
		player.sendMessage("§6Shuffle-Mode enabled");
	}
	
	public static void end(Player player) {
		if (map.containsKey(player)) {
			map.remove(player);
		}
		lSong.end(player);
	}
	
	public static boolean isEnabled(Player player) { return map.containsKey(player); }
	
	public static void toggle(Player player) {
		if (isEnabled(player)) { end(player); } else { start(player); }
	}
	
	// Ends the current song; the repeating task then starts the next one of the queue.
	public static void next(Player player) { lSong.end(player); }
}
