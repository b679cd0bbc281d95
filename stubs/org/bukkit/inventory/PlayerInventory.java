// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {

	ItemStack getHelmet();

	void setHelmet(ItemStack helmet);

	void setChestplate(ItemStack chestplate);

	void setLeggings(ItemStack leggings);

	void setBoots(ItemStack boots);

	ItemStack getItemInMainHand();

	void setItemInMainHand(ItemStack item);

	void setItemInOffHand(ItemStack item);
}
