/*
 * Stand-in for Bukkit's YamlConfiguration (stubs/): nested maps that snakeyaml
 * reads and writes; a dotted path such as "spawn.world" names a nested section. A missing key
 * reads as 0, false, null, an empty list or the default given.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class YamlConfiguration {
	private Map<Object, Object> root = new LinkedHashMap<Object, Object>();

	/** A missing or unreadable file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader in = new FileReader(file)) {
			Map<Object, Object> map = new Yaml().load(in);
			if (map != null) { config.root = map; }
		} catch (Exception e) { }
		return config;
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		// Unlike Bukkit, no parent folders are created first, so a missing folder makes this
		// throw.
		try (Writer out = new FileWriter(file)) { new Yaml(options).dump(root, out); }
	}

	public Object get(String path) {
		Object value = root;
		// A nested section comes back as a plain Map, where Bukkit gives a ConfigurationSection.
		for (String key : path.split("\\.")) { value = value instanceof Map ? ((Map<Object, Object>) value).get(key) : null; }
		return value;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<Object, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) { section.put(keys[i], new LinkedHashMap<Object, Object>()); }
			section = (Map<Object, Object>) section.get(keys[i]);
		}
		// A null value is stored under the key here, while Bukkit's set removes the key.
		section.put(keys[keys.length - 1], value);
	}

	public boolean contains(String path) { return get(path) != null; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public double getDouble(String path) { return getDouble(path, 0); }
	public double getDouble(String path, double def) { Object value = get(path); return value instanceof Number ? ((Number) value).doubleValue() : def; }
	public int getInt(String path) { Object value = get(path); return value instanceof Number ? ((Number) value).intValue() : 0; }
	public String getString(String path) { Object value = get(path); return value == null ? null : value.toString(); }

	private List<Object> getList(String path) { Object value = get(path); return value instanceof List ? (List<Object>) value : new ArrayList<Object>(); }
	public List<Boolean> getBooleanList(String path) { return getList(path).stream().filter(v -> v instanceof Boolean).map(v -> (Boolean) v).collect(Collectors.toList()); }
	public List<Double> getDoubleList(String path) { return getList(path).stream().filter(v -> v instanceof Number).map(v -> ((Number) v).doubleValue()).collect(Collectors.toList()); }
	/**
	 * Strings are dropped here, while Bukkit also parses strings that hold numbers.
	 */
	public List<Integer> getIntegerList(String path) { return getList(path).stream().filter(v -> v instanceof Number).map(v -> ((Number) v).intValue()).collect(Collectors.toList()); }
	public List<String> getStringList(String path) { return getList(path).stream().filter(v -> v != null).map(v -> v.toString()).collect(Collectors.toList()); }
}
