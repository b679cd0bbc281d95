// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.inventory;

public interface EntityEquipment {

	ItemStack getItemInHand();

	void setItemInHand(ItemStack stack);

	ItemStack getHelmet();

	void setHelmet(ItemStack helmet);

	ItemStack getChestplate();

	void setChestplate(ItemStack chestplate);

	ItemStack getLeggings();

	void setLeggings(ItemStack leggings);

	ItemStack getBoots();

	void setBoots(ItemStack boots);
}
