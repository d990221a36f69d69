/*
 * One loaded song. list holds every loaded song under its load index 0 .. ls - 1. Each player hears
 * his own song through songPlayers; a song starts after a one-second pause, during which the
 * player is waiting, and a later play within the pause replaces the earlier one.
 */
package net.zendenia.music;

import com.xxmicloxx.NoteBlockAPI.RadioSongPlayer;
import com.xxmicloxx.NoteBlockAPI.Song;
import com.xxmicloxx.NoteBlockAPI.SongPlayer;

import java.util.HashMap;
import java.util.Random;
import java.util.Set;

import net.zendenia.jukebox.Radio;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class lSong {
	public static HashMap<Integer, lSong> list = new HashMap<Integer, lSong>();
	public static int ls = 0;
	public static HashMap<Player, SongPlayer> songPlayers = new HashMap<Player, SongPlayer>();
	private static HashMap<Player, lSong> next = new HashMap<Player, lSong>();
	public static Set<Player> waiting = next.keySet();

	public final Song song;

	public lSong(Song song) {
		this.song = song;
		list.put(ls, this);
		ls++;
	}

	public ItemStack toItemStack() {
		return itemUtil.create(Material.GOLD_RECORD, "§e" + song.getTitle());
	}

	public void play(Player p) {
		play(p, this);
	}

	public static void play(final Player p, final lSong s) {
		end(p);
		next.put(p, s);
		Bukkit.getScheduler().scheduleSyncDelayedTask(Music.instance, new Runnable() {
			public void run() {
				if (next.get(p) != s) { return; } // replaced or ended during the pause
				next.remove(p);
				RadioSongPlayer sp = new RadioSongPlayer(s.song);
				sp.addPlayer(p);
				sp.setPlaying(true);
				songPlayers.put(p, sp);
			}
		}, 20L);
	}

	public static void playRandom(Player p) {
		if (ls > 0) { play(p, list.get(new Random().nextInt(ls))); }
	}

	// Every path that ends a player's music comes here, so it ends the radio too.
	public static void end(Player p) {
		SongPlayer sp = songPlayers.remove(p);
		if (sp != null) { sp.destroy(); }
		next.remove(p);
		if (Radio.hasRadio(p)) { Radio.toggle(p, false); }
	}
}
