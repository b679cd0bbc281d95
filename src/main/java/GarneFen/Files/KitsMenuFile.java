/*
 * Stores the kit menu layout in plugins/GarneFen/Menu.yml: an inventory title, a size, and
 * per-slot entries with a name, ID, SubID and count. LoadMenu registers defaults for slot 0 only
 * and writes the file. SaveFile and reload move the shared static configuration to and from disk,
 * as in the other files here.
 */
package GarneFen.Files;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;

public class KitsMenuFile implements Listener {
	
	public static File file = new File("plugins/GarneFen", "Menu.yml");

	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static void SaveFile() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void LoadMenu() {
		// The & codes are stored as plain text in the file.
		cfg.addDefault("AllKits.Inventory.Name", "&8[&3SkyPvP&8] &5Kits");
		cfg.addDefault("AllKits.Inventory.Size", 18);
		cfg.addDefault("AllKits.Inventory.Items.0.Name", "&eKit1");
		cfg.addDefault("AllKits.Inventory.Items.0.ID", 272);
		cfg.addDefault("AllKits.Inventory.Items.0.SubID", 0);
		// The count is stored under the key Amout, not Amount as in DefaultKit.yml, so readers
		// must use this exact key.
		cfg.addDefault("AllKits.Inventory.Items.0.Amout", 1);
		
		cfg.options().copyDefaults(true);
		SaveFile();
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
}
