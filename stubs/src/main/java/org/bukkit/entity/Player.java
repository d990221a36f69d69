/*
 * Stand-in for Bukkit's Player (stubs/): prints what the player gets and keeps its
 * messages. A player with no permission named is an operator, who has every one.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;

public class Player extends HumanEntity {
	public final List<String> messages = new ArrayList<String>();
	private final List<String> permissions;

	public Player(String name, String... permissions) { super(name); this.permissions = Arrays.asList(permissions); }

	public void sendMessage(String message) { messages.add(message); System.out.println("[" + getName() + "] " + message); }
	public boolean hasPermission(String name) { return permissions.isEmpty() || permissions.contains(name); }
	public boolean performCommand(String command) { return Bukkit.getServer().dispatchCommand(this, command); }
	public Location getLocation() { return new Location(Bukkit.getServer().getWorld("world"), 0, 64, 0, 0, 0); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println("[" + getName() + "] sound " + sound + " " + pitch); }
}
