// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

/**
 * Lacks Bukkit methods such as getName, getParent and getInt with a default.
 */
public interface ConfigurationSection {

	Set<String> getKeys(boolean deep);

	boolean contains(String path);

	boolean isSet(String path);

	Object get(String path);

	Object get(String path, Object def);

	void set(String path, Object value);

	ConfigurationSection createSection(String path);

	String getString(String path);

	String getString(String path, String def);

	int getInt(String path);

	boolean getBoolean(String path);

	double getDouble(String path);

	List<?> getList(String path);

	List<String> getStringList(String path);

	ConfigurationSection getConfigurationSection(String path);

	void addDefault(String path, Object value);
}
