// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Item extends Entity {

	ItemStack getItemStack();
}
