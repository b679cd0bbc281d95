/*
 * Tracks spawn points in plugins/GarneFen/Spawnlocations.yml through a shared static
 * configuration. LoadLocs seeds a Finished flag as false and writes the file, and finished reads
 * that flag. filledSpawnSlot walks the Exists flags of four spawn entries in a circle to pick one
 * that is set.
 */
package GarneFen.Files;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;

public class SpawnLocationsFile implements Listener {

	public static File locs_file = new File("plugins/GarneFen", "Spawnlocations.yml");

	public static FileConfiguration cfg_locs_file = YamlConfiguration.loadConfiguration(locs_file);

	public static void saveFile() {
		try {
			cfg_locs_file.save(locs_file);
		} catch (IOException d) {
			d.printStackTrace();
		}
	}

	public static void reload() {
		try {
			cfg_locs_file.load(locs_file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}

	public static void LoadLocs() {
		cfg_locs_file.addDefault("Finished", false);
		
		cfg_locs_file.options().copyDefaults(true);
		saveFile();
	}

    /**
     * getBoolean yields false for a missing key, so this stays false until true is stored.
     */
    public static boolean finished() {
    	return cfg_locs_file.getBoolean("Finished");
    }

    /**
     * Returns the drawn spawn slot (0 to 3) when setspawn has filled it, else the next filled slot
     * after it, or -1 when no slot is filled.
     */
    public static int filledSpawnSlot(int drawn) {
    	for (int i = 0; i < 4; i++) {
    		// The modulo makes the scan wrap: for drawn 2 it checks slots 2, 3, 0, 1. Keys are
    		// 1-based, so slot 0 reads SkyPvP.Spawn_1.Exists. drawn must not be negative, because
    		// Java's % keeps the sign: -1 would read Spawn_0.
    		int slot = (drawn + i) % 4;
    		if (cfg_locs_file.getBoolean("SkyPvP.Spawn_" + (slot + 1) + ".Exists")) {
    			return slot;
    		}
    	}
    	return -1;
    }
    
	
}
