// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.configuration;

public class MemoryConfiguration extends MemorySection implements Configuration {

	protected Configuration defaults;
	protected ConfigurationOptions options;

	public MemoryConfiguration() {
	}

	public MemoryConfiguration(Configuration defaults) {
		this.defaults = defaults;
	}

	@Override
	public void addDefault(String path, Object value) {
		if (defaults == null) {
			defaults = new MemoryConfiguration();
		}
		defaults.set(path, value);
	}

	public void setDefaults(Configuration defaults) {
		// Accepts null, clearing the defaults; Bukkit throws IllegalArgumentException for null.
		this.defaults = defaults;
	}

	public Configuration getDefaults() {
		return defaults;
	}

	public ConfigurationOptions options() {
		if (options == null) {
			options = new ConfigurationOptions(this);
		}
		return options;
	}
}
