package GarneFen.Listeners;

import GarneFen.API.API;
import GarneFen.Files.SpawnLocationsFile;
import GarneFen.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class LuckyBlocks implements Listener {

	private Main pl;

	public LuckyBlocks(Main main) {
		pl = main;
	}

	/**
	 * Runs last and also for breaks NoBuild has cancelled, so lucky blocks open where world
	 * protection forbids breaking.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onBreak(BlockBreakEvent e) {
		String world = pl.getConfig().getString("Config.Enabled World");
		// Replace Time is in seconds and the delay below is in ticks. A value of 30 gives 600.
		int time = pl.getConfig().getInt("Lucky Blocks.Replace Time");
		Player p = e.getPlayer();
		final Block b = e.getBlock();

		if (SpawnLocationsFile.finished()) {
			if (pl.getConfig().getBoolean("Lucky Blocks.Enabled")) {
				if (p.getWorld().getName().equalsIgnoreCase(world)) {
					if (b.getType() == Material.SPONGE) {
						// Cancelled and cleared by hand, so the sponge itself never drops.
						e.setCancelled(true);
						b.setType(Material.AIR);
						// The outcome runs with the block already turned to air.
						API.RandomLuckyBlock(p, b);

						// Only the map's lucky blocks come back; those players placed are in
						// bLocation.
						if (!pl.bLocation.contains(b.getLocation())) {
							Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {

								public void run() {
									// This sets the same block back to sponge, whatever was put
									// there in the meantime.
									b.setType(Material.SPONGE);
								}
							}, time * 20);
						}
					}
				}
			}
		}
	}
}
