package GarneFen.Listeners;

import GarneFen.Files.SpawnLocationsFile;
import GarneFen.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * A right-click on a filled item frame opens a free copy of its item in the middle of a pane-filled
 * inventory; InventoryClick locks the panes by this inventory's title.
 */
public class FreeItemFrames implements Listener {

	private Main pl;

	public FreeItemFrames(Main main) {
		pl = main;
	}

	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e) {
		String world = pl.getConfig().getString("Config.Enabled World");
		String title = pl.getConfig().getString("ItemFrames.Inventory Title").replace("&", "§");
		Player p = e.getPlayer();

		if (SpawnLocationsFile.finished()) {
			if (e.getRightClicked() instanceof ItemFrame) {
				ItemFrame frame = (ItemFrame) e.getRightClicked();
				if (p.getWorld().getName().equalsIgnoreCase(world)) {
					if (frame.getItem().getType() != Material.AIR) {
						// Cancelling keeps the frame from rotating its item.
						e.setCancelled(true);
						// 27 slots make three rows of nine, and slot 13 is the centre of the
						// middle row.
						Inventory inv = Bukkit.createInventory(null, 27, title);

						ItemStack pane = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
						ItemMeta pm = pane.getItemMeta();
						// A name made only of §r shows as blank, so the panes display no item
						// name.
						pm.setDisplayName("§r");
						pane.setItemMeta(pm);

						// Every slot gets a pane first, and then slot 13 is overwritten, so these
						// two steps must stay in this order.
						for (int i = 0; i != 27; i++) {
							inv.setItem(i, pane);
						}
						// clone() gives the player a separate copy, and the frame's own item stays
						// in place.
						inv.setItem(13, frame.getItem().clone());

						p.openInventory(inv);
					}
				}
			}
		}
	}
}
