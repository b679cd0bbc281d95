/*
 * Lets a player join the arena by right-clicking a sign in the enabled world once setup is
 * finished; running the real command as that player means its own checks and messages apply.
 */
package GarneFen.Listeners;

import GarneFen.Files.SpawnLocationsFile;
import GarneFen.Main;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * A right-click on a sign whose first line is [SkyPvP] runs /skypvp join for the player.
 */
public class JoinSign implements Listener {

	private Main pl;

	public JoinSign(Main main) {
		pl = main;
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		String world = pl.getConfig().getString("Config.Enabled World");
		Player p = e.getPlayer();
		Block b = e.getClickedBlock();

		if (SpawnLocationsFile.finished()) {
			if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				if (p.getWorld().getName().equalsIgnoreCase(world)) {
					// Both standing and wall signs pass here, and the cast to Sign below relies on
					// this check.
					if (b.getType() == Material.SIGN_POST || b.getType() == Material.WALL_SIGN) {
						Sign s = (Sign) b.getState();
						// The match is exact, so a different case or any colour code on the line
						// does not count.
						if (s.getLine(0).equals("[SkyPvP]")) {
							p.performCommand("skypvp join");
						}
					}
				}
			}
		}
	}
}
