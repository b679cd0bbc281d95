// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.plugin;

import java.io.Reader;
import java.util.List;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

/** plugin.yml: name, main, version, authors and the command names. */
public final class PluginDescriptionFile {

	private final YamlConfiguration yml;

	/**
	 * Validates nothing, so a missing name, main or version gives null; Bukkit throws instead.
	 */
	public PluginDescriptionFile(Reader reader) {
		yml = YamlConfiguration.loadConfiguration(reader);
	}

	public String getName() {
		return yml.getString("name");
	}

	public String getMain() {
		return yml.getString("main");
	}

	public String getVersion() {
		return yml.getString("version");
	}

	public List<String> getAuthors() {
		return yml.getStringList("authors");
	}

	public Set<String> getCommands() {
		ConfigurationSection commands = yml.getConfigurationSection("commands");
		return commands == null ? new java.util.HashSet<String>() : commands.getKeys(false);
	}
}
