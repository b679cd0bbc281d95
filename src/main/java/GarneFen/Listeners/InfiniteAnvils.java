package GarneFen.Listeners;

import GarneFen.Files.SpawnLocationsFile;
import GarneFen.Main;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * A right-click on an anvil makes it undamaged again, so anvils never break.
 */
public class InfiniteAnvils implements Listener {

	private Main pl;

	public InfiniteAnvils(Main main) {
		pl = main;
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		String world = pl.getConfig().getString("Config.Enabled World");
		Player p = e.getPlayer();
		// The block is only read after the RIGHT_CLICK_BLOCK check, because for clicks in the air
		// it is null.
		Block b = e.getClickedBlock();

		if (SpawnLocationsFile.finished()) {
			if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				if (p.getWorld().getName().equalsIgnoreCase(world)) {
					// Masking with 3 keeps the facing and zeroes the damage. Data 9 (damage 2,
					// facing 1) becomes 1. The event isn't cancelled, so the anvil still opens.
					if (b.getType() == Material.ANVIL) {
						// The two low bits hold the facing, the next two the damage.
						b.setData((byte) (b.getData() & 3));
					}
				}
			}
		}
	}
}
