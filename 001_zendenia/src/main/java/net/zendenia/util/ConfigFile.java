/*
 * Wraps a YAML configuration loaded from a file, exposing typed getters and setters on dotted
 * paths and writing back to the file. Changes stay in memory until save or attemptSave writes
 * them, and attemptSave retries failed writes through the server scheduler. Locations are stored
 * as separate world, x, y, z, yaw and pitch keys under a path.
 */
package net.zendenia.util;

import java.io.File;
import java.io.IOException;
import java.util.List;

import net.zendenia.music.Console;
import net.zendenia.music.Music;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigFile {
	
	private File file;
	private YamlConfiguration data;
	
	public ConfigFile(File file) {
		this.file = file.getAbsoluteFile();
		// The data is loaded once here; setFile later changes only where it is saved, not what is
		// held.
		this.data = YamlConfiguration.loadConfiguration(file);
	}
	
	public String getName() { return file.getName(); }
	public File getFile() { return file; }
	
	public void setFile(File file) { this.file = file.getAbsoluteFile(); }
	
	/**
	 * Tries to save once and, on failure, schedules itself with one fewer attempt 3L*20L = 60
	 * ticks later. For example attemptSave(3) can write up to three times, at about 0, 3 and 6
	 * seconds at the normal 20 ticks per second, then logs that no attempts are left. Zero or a
	 * negative count does nothing.
	 */
	public void attemptSave(final int maxAttempts) {
		if (maxAttempts <= 0) { return; }
		Console.info("Saving file '" + getName() + "' ...");
		if (!this.save()) {
			if (maxAttempts <= 1) { Console.warn("No more attempts left. Failed to save file!"); }
			else {
				Console.warn("Waiting to retry ...");
				Bukkit.getScheduler().scheduleSyncDelayedTask(Music.instance, new Runnable() { public void run() { attemptSave(maxAttempts-1); } }, 3L*20L);
			}
		}
	}
	
	/**
	 * Returns false instead of throwing when the write fails, which lets attemptSave decide
	 * whether to retry.
	 */
	public boolean save() {
		try { data.save(file); Console.info("@@@@@@@@@@@@@@@@@@@@ Succesfully saved file '" + getName() + "'"); return true; } // save file, return true
		catch (IOException e) { Console.warn("@@@@@@@@@@@@@@@@@@@@ Failed to save file '" + getName() + "' !"); Console.warn(e.getMessage()); return false; } // unable to save, return false
	}
	
	public boolean contains(String path) { return data.contains(path); }
	
	/**
	 * Only the in-memory data is cleared; the file keeps its content until the next save.
	 */
	public void purge() { data = new YamlConfiguration(); }
	
	public void set(String path, Object value) { data.set(path, value); }
	public void put(String path, Object value) { set(path, value); }
	public Object get(String path) { return data.get(path); }
	
	/**
	 * For missing paths these return YamlConfiguration's defaults, such as false, 0, null or an
	 * empty list.
	 */
	public boolean getBoolean(String path) { return data.getBoolean(path); }
	public List<Boolean> getBooleanList(String path) { return data.getBooleanList(path); }
	public double getDouble(String path) { return data.getDouble(path); }
	public double getDouble(String path, double def) { return data.getDouble(path, def); }
	public List<Double> getDoubleList(String path) { return data.getDoubleList(path); }
	public int getInteger(String path) { return data.getInt(path); }
	public int getInt(String path) { return getInteger(path); }
	public List<Integer> getIntegerList(String path) { return data.getIntegerList(path); }
	public List<Integer> getIntList(String path) { return getIntegerList(path); }
	public String getString(String path) { return data.getString(path); }
	public List<String> getStringList(String path) { return data.getStringList(path); }
	
	/**
	 * A null path reads the keys at the root, while "spawn" reads "spawn.world", "spawn.x" and so
	 * on. Null is returned when no world name is stored or no loaded world has that name; missing
	 * coordinates or angles become 0.
	 */
	public Location getLocation(String path) {
		String worldName = this.getString((path == null ? "" : path + ".") + "world");
		if (worldName == null) { return null; }
		World world = Bukkit.getServer().getWorld(worldName);
		if (world == null) { return null; }
		else { return new Location(world, getDouble((path == null ? "" : path + ".") + "x", 0), getDouble((path == null ? "" : path + ".") + "y", 0), getDouble((path == null ? "" : path + ".") + "z", 0), (float)getDouble((path == null ? "" : path + ".") + "yaw", 0), (float)getDouble((path == null ? "" : path + ".") + "pitch", 0)); }
	}
	
	/**
	 * Writes the same keys that getLocation reads; the location must have a world, because its
	 * name is stored.
	 */
	public void setLocation(String path, Location location) {
		this.set((path == null ? "" : path + ".") + "world", location.getWorld().getName());
		this.set((path == null ? "" : path + ".") + "x", location.getX());
		this.set((path == null ? "" : path + ".") + "y", location.getY());
		this.set((path == null ? "" : path + ".") + "z", location.getZ());
		this.set((path == null ? "" : path + ".") + "yaw", location.getYaw());
		this.set((path == null ? "" : path + ".") + "pitch", location.getPitch());
	}
	
}
