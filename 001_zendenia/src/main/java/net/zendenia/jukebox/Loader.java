package net.zendenia.jukebox;

import com.xxmicloxx.NoteBlockAPI.NBSDecoder;

import java.io.File;

import net.zendenia.music.Menu;
import net.zendenia.music.Music;
import net.zendenia.music.lSong;

public class Loader {
	
	/**
	 * Forgets the loaded songs and menu pages, decodes every .nbs file of the data folder's tracks
	 * and builds the pages anew; the start and /music reload both come here.
	 */
	public static void load() {
		lSong.list.clear();
		lSong.ls = 0;
		Menu.menus.clear();
		File folder = new File(Music.instance.getDataFolder().getPath() + "/tracks");
		for (File f : folder.listFiles()) {
			if (f.getName().endsWith(".nbs")) {
				// The new lSong is not kept here; files lacking the .nbs suffix are skipped.
				new lSong(NBSDecoder.parse(f)); // Load new song from nbs-file
			}
		}
		// Must follow the loading loop, because the pages are sized and filled from the songs
		// loaded at this moment.
		Menu.enable();
	}
	
}
