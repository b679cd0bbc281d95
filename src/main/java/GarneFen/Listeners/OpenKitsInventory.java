/*
 * Builds and opens the kit menu for a player from KitsMenuFile. The inventory size and title come
 * from the config, and each slot index from 0 to size - 1 is either filled from a matching
 * "AllKits.Inventory.Items.<slot>" section or left empty. Titles and item names turn & into the §
 * color-code prefix.
 */
package GarneFen.Listeners;

import GarneFen.Files.KitsMenuFile;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OpenKitsInventory implements Listener {
	
	public static void openKits(Player p){
		int size = KitsMenuFile.cfg.getInt("AllKits.Inventory.Size");
		String title = KitsMenuFile.cfg.getString("AllKits.Inventory.Name").replace("&", "§");
		
		// Bukkit only accepts chest inventory sizes that are multiples of 9, so Size must be a
		// value such as 27 or 54.
		Inventory inv = Bukkit.createInventory(null, size, title);
		
		for(int i = 0; i < size; i++){
			if(KitsMenuFile.cfg.contains("AllKits.Inventory.Items." + i)){
				inv.setItem(i, getItem(KitsMenuFile.cfg.getString("AllKits.Inventory.Items." + i + ".Name").replace("&", "§"), KitsMenuFile.cfg.getInt("AllKits.Inventory.Items." + i + ".ID"), KitsMenuFile.cfg.getInt("AllKits.Inventory.Items." + i + ".Amout"), KitsMenuFile.cfg.getInt("AllKits.Inventory.Items." + i + ".SubID")));
			}else{
				inv.setItem(i, null);
			}
		}
		
		p.openInventory(inv);
	}
	
	public static ItemStack getItem(String name, int typeId, int amount, int subId){
	    // SubID is cut to a short and used as the item's damage or data value.
	    ItemStack is = new ItemStack(typeId, amount, (short)subId);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName(name);
        is.setItemMeta(im);
        return is;
	}
}
