package GarneFen.Listeners;

import GarneFen.API.API;
import GarneFen.Files.SpawnLocationsFile;
import GarneFen.Files.VillagerTradesFile;
import GarneFen.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

/**
 * Opens the shop main menu for the villager that /skypvp spawnvillager names after the MainMenu
 * entry of VillagerTrades.yml.
 */
public class VillagerShops implements Listener {

	private Main pl;

	public VillagerShops(Main main) {
		pl = main;
	}

	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e) {
		// The name is read on every click, so a reloaded name applies at once. The villager must
		// carry this coloured name exactly.
		String name = VillagerTradesFile.cfg.getString("Villagers.MainMenu.Name").replace("&", "§");
		Player p = e.getPlayer();

		if (SpawnLocationsFile.finished()) {
			if (e.getRightClicked() instanceof Villager) {
				// Calling equals on the name gives false for villagers with no custom name, which
				// return null.
				if (name.equals(e.getRightClicked().getCustomName())) {
					// Cancelling keeps the villager's own trade window from opening.
					e.setCancelled(true);
					// One merchant serves every shop; InventoryClick swaps its trades per category.
					if (pl.merchant == null) {
						// The merchant is made once with the name current at that time, and a
						// later rename doesn't retitle it.
						pl.merchant = Bukkit.createMerchant(name);
					}
					API.openVillagerTradeMenu(p);
				}
			}
		}
	}
}
