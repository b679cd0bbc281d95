// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.configuration;

/**
 * Lacks Bukkit's pathSeparator option; paths split at dots.
 */
public class ConfigurationOptions {

	private final Configuration configuration;
	private boolean copyDefaults = false;

	protected ConfigurationOptions(Configuration configuration) {
		this.configuration = configuration;
	}

	public Configuration configuration() {
		return configuration;
	}

	public boolean copyDefaults() {
		return copyDefaults;
	}

	public ConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
}
