// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.Merchant;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity, InventoryHolder {

	String getName();

	PlayerInventory getInventory();

	InventoryView openInventory(Inventory inventory);

	InventoryView openMerchant(Merchant merchant, boolean force);

	void closeInventory();

	GameMode getGameMode();

	void setGameMode(GameMode mode);
}
