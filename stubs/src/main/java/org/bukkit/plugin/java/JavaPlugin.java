/* Stand-in for Bukkit's JavaPlugin (stubs/). */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	private boolean enabled = false;

	public void onLoad() { }
	public void onEnable() { }
	public void onDisable() { }
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public boolean isEnabled() { return enabled; }
	public Server getServer() { return Bukkit.getServer(); }
	public File getDataFolder() { return getServer().dataFolder; }
	public PluginCommand getCommand(String name) { return getServer().getPluginCommand(name); }

	/** Marks the plug-in enabled or disabled first, then calls onEnable or onDisable. */
	public void setEnabled(boolean enabled) {
		if (this.enabled == enabled) { return; }
		this.enabled = enabled;
		if (enabled) { onEnable(); } else { onDisable(); }
	}

	/** Copies a resource of the plug-in to the same path in its data folder. */
	public void saveResource(String path, boolean replace) {
		File out = new File(getDataFolder(), path);
		if (out.exists() && !replace) { return; }
		out.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/" + path)) {
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) { throw new IllegalArgumentException(e); }
	}
}
