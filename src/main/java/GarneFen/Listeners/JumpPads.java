package GarneFen.Listeners;

import GarneFen.Files.SpawnLocationsFile;
import GarneFen.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Stepping on a gold pressure plate in the enabled world launches the player forward and up.
 */
public class JumpPads implements Listener {

	private Main pl;

	public JumpPads(Main main) {
		pl = main;
	}

	@EventHandler
	public void onStep(PlayerInteractEvent e) {
		String world = pl.getConfig().getString("Config.Enabled World");
		Player p = e.getPlayer();

		if (SpawnLocationsFile.finished()) {
			// PHYSICAL is the action for stepping on a pressure plate.
			if (e.getAction() == Action.PHYSICAL) {
				if (e.getClickedBlock().getType() == Material.GOLD_PLATE) {
					// setY replaces the vertical part of the look vector rather than adding to it,
					// so looking down still gives a lift of 1.
					if (p.getWorld().getName().equalsIgnoreCase(world)) {
						// Three blocks per tick along the look direction, one block per tick up.
						p.setVelocity(p.getLocation().getDirection().multiply(3D).setY(1D));
					}
				}
			}
		}
	}
}
