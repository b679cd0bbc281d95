// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.error.YAMLException;
import org.yaml.snakeyaml.representer.Representer;

public class YamlConfiguration extends FileConfiguration {

	private static Yaml yaml() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		options.setIndent(2);
		options.setWidth(Integer.MAX_VALUE);
		return new Yaml(new SafeConstructor(new LoaderOptions()), new Representer(options), options);
	}

	@Override
	public String saveToString() {
		// Writes no header comment; Bukkit puts options().header() above the dump.
		String dump = yaml().dump(plain(this));
		return dump.equals("{}\n") ? "" : dump;
	}

	private static Map<String, Object> plain(ConfigurationSection section) {
		Map<String, Object> values = new LinkedHashMap<String, Object>();
		for (String key : section.getKeys(false)) {
			Object value = section.get(key);
			values.put(key, value instanceof ConfigurationSection ? plain((ConfigurationSection) value) : value);
		}
		return values;
	}

	@Override
	public void loadFromString(String contents) throws InvalidConfigurationException {
		Object input;
		try {
			// A leading comment block is dropped here; Bukkit keeps it as options().header().
			input = yaml().load(contents);
		} catch (YAMLException e) {
			throw new InvalidConfigurationException(e);
		}
		if (input != null && !(input instanceof Map)) {
			throw new InvalidConfigurationException("Top level is not a Map.");
		}
		map.clear();
		if (input != null) {
			fill(this, (Map<?, ?>) input);
		}
	}

	private static void fill(ConfigurationSection section, Map<?, ?> input) {
		for (Map.Entry<?, ?> entry : input.entrySet()) {
			String key = String.valueOf(entry.getKey());
			if (entry.getValue() instanceof Map) {
				fill(section.createSection(key), (Map<?, ?>) entry.getValue());
			} else {
				section.set(key, entry.getValue());
			}
		}
	}

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(file);
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
			// Reports to standard error; Bukkit logs the failure at SEVERE level on its server
			// logger.
			System.err.println("Cannot load " + file);
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			System.err.println("Cannot load " + file);
			e.printStackTrace();
		}
		return config;
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(reader);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
		return config;
	}
}
