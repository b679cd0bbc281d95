/*
 * Gives the plugin a shared Stats.yml configuration, read into a static field when the class is
 * first used. saveFile writes it back and reload re-reads it. No defaults are seeded, so the file
 * holds only what other code stores in it.
 */
package GarneFen.Files;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;

public class StatsFile implements Listener {

	public static File stats_file = new File("plugins/GarneFen", "Stats.yml");

	public static FileConfiguration cfg_stats_file = YamlConfiguration.loadConfiguration(stats_file);

	public static void saveFile() {
		try {
			cfg_stats_file.save(stats_file);
		} catch (IOException d) {
			d.printStackTrace();
		}
	}

	public static void reload() {
		try {
			cfg_stats_file.load(stats_file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}


	
}
