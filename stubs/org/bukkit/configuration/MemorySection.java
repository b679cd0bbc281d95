// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemorySection implements ConfigurationSection {

	protected final Map<String, Object> map = new LinkedHashMap<String, Object>();
	private final Configuration root;
	private final String path;

	protected MemorySection() {
		// A root that is not a Configuration fails here with ClassCastException; Bukkit throws
		// IllegalStateException instead.
		root = (Configuration) this;
		path = "";
	}

	protected MemorySection(MemorySection parent, String key) {
		root = parent.root;
		path = parent.fullPath(key);
	}

	private String fullPath(String key) {
		return path.isEmpty() ? key : path + "." + key;
	}

	private Object getDefault(String key) {
		Configuration defaults = root.getDefaults();
		return defaults == null ? null : defaults.get(fullPath(key));
	}

	private ConfigurationSection getDefaultSection() {
		Configuration defaults = root.getDefaults();
		Object section = defaults == null ? null : defaults.get(path, null);
		return section instanceof ConfigurationSection ? (ConfigurationSection) section : null;
	}

	private MemorySection child(String key, boolean create) {
		Object section = map.get(key);
		if (section instanceof MemorySection) {
			return (MemorySection) section;
		}
		return create ? (MemorySection) createSection(key) : null;
	}

	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<String>();
		ConfigurationSection defaults = getDefaultSection();
		if (defaults != null && root.options().copyDefaults()) {
			keys.addAll(defaults.getKeys(deep));
		}
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			keys.add(entry.getKey());
			if (deep && entry.getValue() instanceof ConfigurationSection) {
				for (String key : ((ConfigurationSection) entry.getValue()).getKeys(true)) {
					keys.add(entry.getKey() + "." + key);
				}
			}
		}
		return keys;
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public boolean isSet(String path) {
		return root.options().copyDefaults() ? contains(path) : get(path, null) != null;
	}

	public Object get(String path) {
		return get(path, getDefault(path));
	}

	public Object get(String path, Object def) {
		if (path.isEmpty()) {
			return this;
		}
		int dot = path.indexOf('.');
		if (dot < 0) {
			Object value = map.get(path);
			return value == null ? def : value;
		}
		MemorySection section = child(path.substring(0, dot), false);
		return section == null ? def : section.get(path.substring(dot + 1), def);
	}

	public void set(String path, Object value) {
		// An empty path is stored under the empty key here; Bukkit rejects it with
		// IllegalArgumentException.
		int dot = path.indexOf('.');
		if (dot < 0) {
			if (value == null) {
				map.remove(path);
			} else {
				map.put(path, value);
			}
			return;
		}
		MemorySection section = child(path.substring(0, dot), value != null);
		if (section != null) {
			section.set(path.substring(dot + 1), value);
		}
	}

	public ConfigurationSection createSection(String path) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			MemorySection section = new MemorySection(this, path);
			map.put(path, section);
			return section;
		}
		return child(path.substring(0, dot), true).createSection(path.substring(dot + 1));
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public String getString(String path, String def) {
		String value = getString(path);
		return value == null ? def : value;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		Object value = get(path);
		return value instanceof Boolean ? (Boolean) value : false;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public List<?> getList(String path) {
		Object value = get(path);
		return value instanceof List ? (List<?>) value : null;
	}

	public List<String> getStringList(String path) {
		List<String> result = new ArrayList<String>();
		List<?> list = getList(path);
		if (list != null) {
			// Keeps the text of any non-null element, even a nested list or map; Bukkit keeps only
			// strings and primitive wrappers.
			for (Object value : list) {
				if (value != null) {
					result.add(value.toString());
				}
			}
		}
		return result;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		if (get(path, null) instanceof ConfigurationSection) {
			return (ConfigurationSection) get(path, null);
		}
		return get(path) instanceof ConfigurationSection ? createSection(path) : null;
	}

	public void addDefault(String path, Object value) {
		root.addDefault(fullPath(path), value);
	}
}
