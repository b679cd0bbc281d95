// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface ItemFrame extends Entity {

	ItemStack getItem();

	void setItem(ItemStack item);
}
