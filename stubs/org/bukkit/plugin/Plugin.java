// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.plugin;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

	String getName();

	PluginDescriptionFile getDescription();

	FileConfiguration getConfig();

	Server getServer();

	boolean isEnabled();

	void onEnable();

	void onDisable();
}
