/*
 * Turns a right-click with the named enchanted book into a lucky-block roll once setup is
 * finished, and unlike the world-bound listeners it works in any world.
 */
package GarneFen.Listeners;

import GarneFen.API.API;
import GarneFen.Files.SpawnLocationsFile;
import GarneFen.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Opens the "Open it" book that lucky outcome 92 drops: one book is used up for one outcome at the
 * player's position.
 */
public class ItemClick implements Listener {

	private Main pl;

	public ItemClick(Main main) {
		pl = main;
	}

	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();

		if (SpawnLocationsFile.finished()) {
			if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				ItemStack is = p.getInventory().getItemInMainHand();
				// The display name must match exactly, colour code included, so plain or renamed
				// enchanted books are ignored.
				if (is.getType() == Material.ENCHANTED_BOOK && "§6Open it".equals(is.getItemMeta().getDisplayName())) {
					// Cancelling stops the click from also using the book or the clicked block.
					e.setCancelled(true);
					// A stack of three is put back as two, and a single book leaves the hand
					// empty.
					if (is.getAmount() > 1) {
						is.setAmount(is.getAmount() - 1);
						p.getInventory().setItemInMainHand(is);
					} else {
						p.getInventory().setItemInMainHand(null);
					}
					API.RandomLuckyBlock(p, p.getLocation().getBlock());
				}
			}
		}
	}
}
