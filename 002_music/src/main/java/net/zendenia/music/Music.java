/*
 * Plugin entry point. On enable it seeds a missing tracks folder with bundled .nbs files, decodes
 * each .nbs file into an lSong, registers the listener, builds the menu pages and starts the
 * shuffle task. The /music command dispatches to Shuffle, lSong and Menu. On disable, open menus
 * are closed and every online player's song is ended.
 */
package net.zendenia.music;

import java.io.File;

import net.zendenia.jukebox.Loader;
import net.zendenia.jukebox.commands.cmdMusic;
import net.zendenia.jukebox.events.EventManager;
import net.zendenia.util.numberUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Music extends JavaPlugin {
	public static Music instance = null;

	@Override
	public void onLoad() {
		instance = this;
	}

	@Override
	public void onEnable() {
		Console.info("Loading tracks from folder...");
		File folder = new File(this.getDataFolder().getPath() + "/tracks");
		if (!folder.exists()) {
			Console.warn("Failed to locate directory 'tracks' in data folder!");
			Console.warn("Copying from resources ...");

			String res = "tracks/";
			// true overwrites same-named files, and saving also creates the tracks folder that the
			// loop below lists.
			saveResource(res + "DJ Got Us Fallin' in Love.nbs", true);
			saveResource(res + "Fireflies.nbs", true);
			saveResource(res + "Gangnam Style.nbs", true);
			saveResource(res + "Hold The Line.nbs", true);
			saveResource(res + "Nothing Else Matters.nbs", true);
			saveResource(res + "Nyan Cat.nbs", true);
			saveResource(res + "Pushing Onwards.nbs", true);
			saveResource(res + "Remedy.nbs", true);
			saveResource(res + "Sweden.nbs", true);
			saveResource(res + "Tetris A Theme.nbs", true);
			saveResource(res + "The Edge of Glory.nbs", true);
			saveResource(res + "What is Love.nbs", true);
		}
		Loader.load();
		new EventManager(this);
		getCommand("music").setExecutor(cmdMusic::perform);
		Shuffle.enable(this);
	}

	@Override
	public void onDisable() {
		for (Player target : Menu.insideMenu.keySet()) {
			target.closeInventory();
		}
		for (Player target : Bukkit.getOnlinePlayers()) {
			lSong.end(target);
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("music")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (args.length < 1) {
					// No argument re-runs the command as "music 1", so it passes through the page
					// branch and its music.list check.
					p.performCommand("music 1");
					return true;
				} else {
					if (args[0].equalsIgnoreCase("off")
							|| args[0].equalsIgnoreCase("o")) {
						Shuffle.end(p);
						p.sendMessage(cValue.string.music_disabled);
						return true;
					} else if (args[0].equalsIgnoreCase("random")
							|| args[0].equalsIgnoreCase("r")) {
						if (p.hasPermission("music.random")) {
							lSong.playRandom(p);
						} else {
							// Without music.random the player is sent to page 1 instead of being
							// shown an error.
							p.performCommand("music 1");
						}
						return true;
					} else if (args[0].equalsIgnoreCase("shuffle")
							|| args[0].equalsIgnoreCase("s")) {
						if (p.hasPermission("music.shuffle")) {
							Shuffle.start(p);
						} else {
							p.sendMessage("§4Error§c: You are not permitted to perform that command!");
						}
						return true;
					} else if (numberUtil.isInt(args[0])) {
							if (p.hasPermission("music.list")) {
								Menu.open(p, Integer.parseInt(args[0]));
							} else {
								p.sendMessage("§4Error§c: You are not permitted to perform that command!");
							}
							return true;
					} else {
						// Any other word opens the first page with no permission check.
						Menu.open(p);
						return true;
					}
				}
			} else {
				sender.sendMessage("This command can only be performed by players!");
				return true;
			}
		}
		return false;
	}
}
