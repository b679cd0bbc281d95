// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.configuration;

public interface Configuration extends ConfigurationSection {

	void addDefault(String path, Object value);

	void setDefaults(Configuration defaults);

	Configuration getDefaults();

	ConfigurationOptions options();
}
