/*
 * Handles the music command for players: with no arguments or a number it opens the menu, and
 * otherwise the first argument picks a subcommand for radio, shuffle, random play, skipping or
 * reloading. Each branch checks its own permission through icCmd.hasPermission, which tells the
 * sender when access is denied, and the method still returns true in that case. Only "help", "?"
 * and an unrecognised first argument return false.
 */
package net.zendenia.jukebox.commands;

import net.zendenia.jukebox.Loader;
import net.zendenia.jukebox.Radio;
import net.zendenia.music.Menu;
import net.zendenia.music.Shuffle;
import net.zendenia.music.cValue;
import net.zendenia.music.lSong;
import net.zendenia.util.icCmd;
import net.zendenia.util.numberUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmdMusic extends icCmd {
	
	public static boolean perform(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and other non-player senders get a message from isPlayer, and the method returns
		// true without doing anything else.
		if (isPlayer(sender)) {
			Player p = (Player)sender;
			if (args.length <= 0) {
				if (hasPermission(sender, "music.list")) {
					Menu.open(p);
				} return true;
			}
			if (args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("?")) { return false; }
			else if (args[0].equalsIgnoreCase("off") || args[0].equalsIgnoreCase("o")) {
				// The disabled message is sent here only when no radio is active; Shuffle.end runs
				// either way.
				if (!Radio.hasRadio(p)) { p.sendMessage(cValue.string.music_disabled); } Shuffle.end(p);
			} else if (args[0].equalsIgnoreCase("radio") || args[0].equalsIgnoreCase("ra")) {
				if (hasPermission(sender, "music.radio")) {
					if (isPlayer(sender)) {
						// With no second argument the radio state is simply flipped; "on" only
						// turns it on, and does nothing but send a message when it is already on.
						boolean newValue = !Radio.hasRadio(p);
						// "s" means shuffle as the first argument but skip as the second argument
						// of radio.
						if (args.length > 1) {
							if (args[1].equalsIgnoreCase("true") || args[1].equalsIgnoreCase("on") || args[1].equalsIgnoreCase("yes")) {
								if (Radio.hasRadio(p)) { p.sendMessage(cValue.string.radio_already_enabled); return true; }
								newValue = true;
							} else if (args[1].equalsIgnoreCase("false") || args[1].equalsIgnoreCase("off") || args[1].equalsIgnoreCase("no")) {
								// This behaves exactly like the top-level "off" subcommand.
								if (!Radio.hasRadio(p)) { p.sendMessage(cValue.string.music_disabled); } Shuffle.end(p); return true;
							} else if (args[1].equalsIgnoreCase("skip") || args[1].equalsIgnoreCase("sk") || args[1].equalsIgnoreCase("s")) {
								// This check is nested inside the music.radio one, so skipping the
								// radio needs both permissions.
								if (hasPermission(sender, "music.radio.skip")) {
									Radio.next();
									p.sendMessage(cValue.string.radio_skip);
								} return true;
							}
							else { invalidInput(sender, args[1]); return true; }
						} Radio.toggle(p, newValue);
					}
				}
			} else if (args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")) {
				if (hasPermission(sender, "music.reload")) {
					Loader.load();
					sender.sendMessage("§aicJukeBox has been reloaded!");
				}
			} else if (args[0].equalsIgnoreCase("random") || args[0].equalsIgnoreCase("r")) {
				if (hasPermission(sender, "music.random")) {
					lSong.playRandom(p);
				}
			} else if (args[0].equalsIgnoreCase("shuffle") || args[0].equalsIgnoreCase("s")) {
				// An unrecognised second argument reruns the command with only the subcommand, so
				// "/music shuffle maybe" acts like "/music shuffle" and toggles.
				if (hasPermission(sender, "music.shuffle")) {
					// The message is chosen from the state before Shuffle.toggle runs, so it names
					// the state that the toggle turns to.
					if (args.length <= 1) { p.sendMessage(Shuffle.isEnabled(p) ? cValue.string.music_disabled : cValue.string.music_shuffle); Shuffle.toggle(p); }
					else if (args[1].equalsIgnoreCase("on") || args[1].equalsIgnoreCase("yes") || args[1].equalsIgnoreCase("true")) {
						Shuffle.start(p);
						p.sendMessage(cValue.string.music_shuffle);
					} else if (args[1].equalsIgnoreCase("off") || args[1].equalsIgnoreCase("no") || args[1].equalsIgnoreCase("false")) {
						Shuffle.end(p);
						p.sendMessage(cValue.string.music_disabled);
					} else { p.performCommand(cmd.getName() + " " + args[0]); }
				}
			} else if (args[0].equalsIgnoreCase("skip") || args[0].equalsIgnoreCase("sk")) {
				// The top-level skip is gated by the shuffle permission and calls Shuffle.next,
				// not Radio.next.
				if (hasPermission(sender, "music.shuffle")) { Shuffle.next(p); }
			} else if (numberUtil.isInt(args[0])) {
				if (hasPermission(sender, "music.list")) {
					// The parsed number goes straight to Menu.open, so "/music 2" calls
					// Menu.open(p, 2).
					int n = Integer.parseInt(args[0]); Menu.open(p, n);
				}
			} else { return false; }
			return true;
		} else { return true; }
	}
	
}
