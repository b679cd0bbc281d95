// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.inventory;

public interface EntityEquipment {

	void setItemInHand(ItemStack stack);

	ItemStack getHelmet();

	void setHelmet(ItemStack helmet);

	void setChestplate(ItemStack chestplate);

	void setLeggings(ItemStack leggings);

	void setBoots(ItemStack boots);
}
