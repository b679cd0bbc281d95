// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.configuration.file;

import org.bukkit.configuration.ConfigurationOptions;

public class FileConfigurationOptions extends ConfigurationOptions {

	protected FileConfigurationOptions(FileConfiguration configuration) {
		super(configuration);
	}

	@Override
	public FileConfigurationOptions copyDefaults(boolean value) {
		super.copyDefaults(value);
		return this;
	}
}
