/*
 * Static helpers for command handlers: permission and sender checks that report failure to the
 * sender themselves, fixed error messages, and lookups of online players by name prefix.
 */
package net.zendenia.util;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class icCmd {
	
	/**
	 * On denial the sender has already been told, so callers only need to stop.
	 */
	public static boolean hasPermission(CommandSender sender, String permission) {
		if (sender.hasPermission(permission)) { return true; }
		sender.sendMessage("\u00A74Error\u00A7c: You are not permitted to perform this command!");
		return false;
	}
	
	public static void invalidInput(CommandSender sender) { sender.sendMessage("\u00A74Error\u00A7c: Invalid input!"); }
	
	public static void invalidInput(CommandSender sender, String input) {
		// A null input falls back to the message without the input.
		if (input == null) { invalidInput(sender); }
		else { sender.sendMessage("\u00A74Error\u00A7c: Invalid input '" + input + "' !"); }
	}
	
	public static boolean isPlayer(CommandSender sender) {
		if (sender instanceof Player) { return true; } else { sender.sendMessage("This command can only be performed by players!"); return false; }
	}
	
	/**
	 * Matching is a case-sensitive prefix test, so "Al" finds "Alex" but not "alex", and an empty
	 * input returns every online player.
	 */
	public static ArrayList<Player> getPlayersWithName(String input) {
		ArrayList<Player> players = new ArrayList<Player>();
		for (Player t : Bukkit.getOnlinePlayers()) {
			if (t.getName().startsWith(input)) {
				players.add(t);
			}
		}
		return players;
	}
	
	@Deprecated
	public static Player getFirstPlayerWithName(String input) {
		// The loop keeps running after a match but assigns only once, so the first match in
		// getOnlinePlayers order wins; null means no name matched.
		Player p = null;
		for (Player t : Bukkit.getOnlinePlayers()) {
			if (p == null && t.getName().startsWith(input)) {
				p = t;
			}
		}
		return p;
	}
	
	public static void invalidPlayer(CommandSender sender) { sender.sendMessage("\u00A74Error\u00A7c: Player not found!"); }
	
	public static void invalidPlayer(CommandSender sender, String input) { sender.sendMessage("\u00A74Error\u00A7c: Unable to find player '" + input + "' !"); }
	
	public static void invalidUser(CommandSender sender) { sender.sendMessage("\u00A74Error\u00A7c: Invalid User!"); }
	
	public static void invalidUser(CommandSender sender, String input) { sender.sendMessage("\u00A74Error\u00A7c: Invalid User '" + input + "' !"); }
	
}
