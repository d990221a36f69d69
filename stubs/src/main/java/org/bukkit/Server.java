/*
 * Stand-in for the Bukkit server and its console (stubs/): loads the plug-in that the plugin.yml on
 * the classpath names, ticks 20 times a second and handles the console lines of README.md.
 */
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Map<String, Player> players = new LinkedHashMap<String, Player>();
	public final File dataFolder;
	public final JavaPlugin plugin;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final World world = new World("world");
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) { System.out.println("[console] " + message); }
		public boolean hasPermission(String name) { return true; }
	};

	@SuppressWarnings("unchecked")
	public Server(File folder) throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		dataFolder = new File(folder, "plugins/" + description.get("name"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (String name : declared.keySet()) { commands.put(name, new PluginCommand(name, (String) declared.get(name).get("usage"), plugin)); }
		plugin.onLoad();
		plugin.setEnabled(true);
	}

	/**
	 * Only the one world named world exists here; Bukkit's getWorld looks through every loaded
	 * world.
	 */
	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	public PluginCommand getPluginCommand(String name) { return commands.get(name); }

	/** An executor that returns false makes the server send the command's usage, its label in place of <command>. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		String label = words[0].replaceFirst("^/", "");
		// Only names declared in plugin.yml are found, without the aliases and plugin-name prefix
		// that Bukkit's command map also accepts.
		PluginCommand command = commands.get(label.toLowerCase());
		if (command == null) { sender.sendMessage("Unknown command."); return false; }
		if (!command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.getUsage().replace("<command>", label));
		}
		return true;
	}

	/**
	 * Advances the scheduler only when called, whereas a Bukkit server ticks on its own.
	 */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) { scheduler.tick(); }
	}

	/** Handles one console line, as typed. */
	public void handle(String line) {
		String[] words = line.trim().split(" +");
		Player player = players.get(words[0]);
		if (words[0].equals("join") && words.length > 1) {
			player = new Player(words[1], Arrays.copyOfRange(words, 2, words.length));
			players.put(words[1], player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words[0].equals("quit") && players.containsKey(words[1])) {
			pluginManager.callEvent(new PlayerQuitEvent(players.get(words[1])));
			players.remove(words[1]);
		} else if (words[0].equals("stop")) {
			plugin.setEnabled(false);
		} else if (words[0].startsWith("/")) {
			dispatchCommand(console, line);
		} else if (player != null && words.length > 1 && words[1].startsWith("/")) {
			player.performCommand(line.trim().substring(words[0].length()));
		} else if (player != null && player.open != null && words.length > 2 && words[1].equals("click")) {
			pluginManager.callEvent(new InventoryClickEvent(player, player.open.getItem(Integer.parseInt(words[2]))));
		} else if (player != null && words.length > 1 && words[1].equals("close")) {
			player.closeInventory();
		} else {
			console.sendMessage("Not understood: " + line);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
		Thread reader = new Thread(() -> {
			Scanner in = new Scanner(System.in);
			while (in.hasNextLine()) { lines.add(in.nextLine()); }
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		while (server.plugin.isEnabled()) {
			Thread.sleep(50);
			server.tick(1);
			for (String line = lines.poll(); line != null && server.plugin.isEnabled(); line = lines.poll()) {
				try { server.handle(line); } catch (RuntimeException e) { e.printStackTrace(); }
			}
		}
	}
}
