/*
 * Keeps the default kit in plugins/GarneFen/DefaultKit.yml through a static File and a static YAML
 * configuration, which every caller shares. The configuration is read from disk when the class is
 * first used. LoadDefaultKit registers defaults for nine numbered slots and an OffHand entry, each
 * with an ID, SubID and Amount, plus an ID for each armour piece, and then writes the file.
 * saveFile writes the shared configuration to disk and reload reads it back.
 */
package GarneFen.Files;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;

public class DefaultKitFile implements Listener {

	/**
	 * The path is relative, so it resolves against the server process's working directory, not the
	 * plugin jar.
	 */
	public static File file = new File("plugins/GarneFen", "DefaultKit.yml");

	/**
	 * Read once during class initialisation. Bukkit returns an empty configuration when the file
	 * does not exist yet, so the first LoadDefaultKit call is what creates it.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	/**
	 * An IOException is printed and swallowed, so the caller cannot tell whether the write reached
	 * disk.
	 */
	public static void saveFile() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads into the same cfg object, so code holding cfg sees the new values. Read and YAML
	 * syntax errors are only printed.
	 */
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

	    public static void LoadDefaultKit(){
	    cfg.addDefault("DefaultKit.Items.0.ID", 272);
	    cfg.addDefault("DefaultKit.Items.0.SubID", 0);
	    cfg.addDefault("DefaultKit.Items.0.Amount", 1);
	    cfg.addDefault("DefaultKit.Items.1.ID", 261);
	    cfg.addDefault("DefaultKit.Items.1.SubID", 0);
	    cfg.addDefault("DefaultKit.Items.1.Amount", 1);
	    cfg.addDefault("DefaultKit.Items.2.ID", 262);
	    cfg.addDefault("DefaultKit.Items.2.SubID", 0);
	    cfg.addDefault("DefaultKit.Items.2.Amount", 16);
	    cfg.addDefault("DefaultKit.Items.3.ID", 364);
	    cfg.addDefault("DefaultKit.Items.3.SubID", 0);
	    cfg.addDefault("DefaultKit.Items.3.Amount", 16);
	    // Slots 4 to 8 default to ID 0, while slots 0 to 3 carry non-zero IDs.
	    cfg.addDefault("DefaultKit.Items.4.ID", 0);
	    cfg.addDefault("DefaultKit.Items.4.SubID", 0);
	    cfg.addDefault("DefaultKit.Items.4.Amount", 1);
	    cfg.addDefault("DefaultKit.Items.5.ID", 0);
	    cfg.addDefault("DefaultKit.Items.5.SubID", 0);
	    cfg.addDefault("DefaultKit.Items.5.Amount", 1);
	    cfg.addDefault("DefaultKit.Items.6.ID", 0);
	    cfg.addDefault("DefaultKit.Items.6.SubID", 0);
	    cfg.addDefault("DefaultKit.Items.6.Amount", 1);
	    cfg.addDefault("DefaultKit.Items.7.ID", 0);
	    cfg.addDefault("DefaultKit.Items.7.SubID", 0);
	    cfg.addDefault("DefaultKit.Items.7.Amount", 1);
	    cfg.addDefault("DefaultKit.Items.8.ID", 0);
	    cfg.addDefault("DefaultKit.Items.8.SubID", 0);
	    cfg.addDefault("DefaultKit.Items.8.Amount", 1);
	    cfg.addDefault("DefaultKit.Items.OffHand.ID", 442);
	    cfg.addDefault("DefaultKit.Items.OffHand.SubID", 0);
	    cfg.addDefault("DefaultKit.Items.OffHand.Amount", 1);
	    // Armour entries get only an ID key, with no SubID or Amount.
	    cfg.addDefault("DefaultKit.Items.Helmet.ID", 302);
	    cfg.addDefault("DefaultKit.Items.Chestplate.ID", 303);
	    cfg.addDefault("DefaultKit.Items.Leggings.ID", 304);
	    cfg.addDefault("DefaultKit.Items.Boots.ID", 305);

	    // copyDefaults makes save write each default whose key is missing from the file. Keys
	    // already in the file keep their values, so editing a number here only changes newly
	    // created files.
	    cfg.options().copyDefaults(true);
		saveFile();
	    
	    }
}
