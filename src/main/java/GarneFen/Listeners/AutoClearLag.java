package GarneFen.Listeners;

import GarneFen.Files.SpawnLocationsFile;
import GarneFen.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Llama;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.entity.PolarBear;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Shulker;
import org.bukkit.event.Listener;

/**
 * Runs what /skypvp clearlag does in the enabled world every ClearLag.Time seconds.
 */
public class AutoClearLag implements Listener {

	/**
	 * ClearLag.Time is read only once here, so a changed value needs the task scheduled again.
	 */
	public static void AutoCL(final Main pl) {
		int time = pl.getConfig().getInt("ClearLag.Time");

		// Delay and period are in ticks, 20 per second. A ClearLag.Time of 300 gives 6000, so the
		// first clear also waits the full time.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(pl, new Runnable() {

			public void run() {
				// The world and message are read again on every run, so changes to them apply
				// without rescheduling.
				String world = pl.getConfig().getString("Config.Enabled World");
				String clMsg = pl.getConfig().getString("ClearLag.Message").replace("&", "§");

				if (SpawnLocationsFile.finished()) {
					for (Player all : Bukkit.getWorld(world).getPlayers()) {
						all.sendMessage(clMsg);
					}

					// Same rules as /skypvp clearlag: items resting on a chest stay, as do
					// villagers and the other animals.
					for (Entity en : Bukkit.getWorld(world).getEntities()) {
						if (en instanceof Item) {
							if (en.getLocation().subtract(0, 0.5, 0).getBlock().getType() != Material.CHEST) {
								en.remove();
							}
						}

						if (en instanceof Monster || en instanceof Shulker || en instanceof PolarBear || en instanceof Sheep || en instanceof Llama) {
							en.remove();
						}
					}
				}
			}
		}, time * 20, time * 20);
	}
}
