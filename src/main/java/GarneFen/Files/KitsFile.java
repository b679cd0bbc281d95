/*
 * Holds kit definitions in plugins/GarneFen/Kits.yml through a static configuration shared the
 * same way as the package's other files. LoadKits registers a permission string and an item list
 * for Kit1 as defaults and writes the file.
 */
package GarneFen.Files;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;

public class KitsFile implements Listener {

	public static File file = new File("plugins/GarneFen", "Kits.yml");

	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static void saveFile() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void reload() {
		try {
			cfg.load(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}
	
	public static void LoadKits(){
		cfg.addDefault("AllKits.Kit1.Permissions", "SkyPvP.Kit1");
		// Any entries already stored under this key are returned first, and the eight strings
		// below are appended after them.
		List<String> items = cfg.getStringList("AllKits.Kit1.Items");
		// Each entry is a single string such as 272:0, 1, matching the ID, SubID and Amount of
		// DefaultKit.yml's first slot. A reader has to split the string itself.
		items.add("272:0, 1");
		items.add("261:0, 1");
		items.add("262:0, 16");
		items.add("364:0, 16");
		items.add("302:0, 1");
		items.add("303:0, 1");
		items.add("304:0, 1");
		items.add("305:0, 1");
		cfg.addDefault("AllKits.Kit1.Items", items);
		
		cfg.options().copyDefaults(true);
		saveFile();
	}
}
