// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.craftbukkit.v1_11_R1.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Slots 0-8 the hotbar, 9-35 storage, 36-39 boots to helmet, 40 the off hand; slot 0 is held. */
public class CraftInventoryPlayer extends CraftInventory implements PlayerInventory {

	private static final String[] EXTRA = {"boots", "leggings", "chestplate", "helmet", "offhand"};

	public CraftInventoryPlayer(HumanEntity owner) {
		super(owner, 41, "container.inventory");
	}

	@Override
	protected int getStorageSize() {
		return 36;
	}

	@Override
	protected String slotName(int index) {
		return index < 36 ? String.valueOf(index) : EXTRA[index - 36];
	}

	public ItemStack getHelmet() {
		return getItem(39);
	}

	public void setHelmet(ItemStack helmet) {
		setItem(39, helmet);
	}

	public void setChestplate(ItemStack chestplate) {
		setItem(38, chestplate);
	}

	public void setLeggings(ItemStack leggings) {
		setItem(37, leggings);
	}

	public void setBoots(ItemStack boots) {
		setItem(36, boots);
	}

	/** An empty hand is AIR, as on the server. */
	public ItemStack getItemInMainHand() {
		// Always slot 0 in this stub; the server returns the selected hotbar slot.
		return getItem(0) == null ? new ItemStack(Material.AIR) : getItem(0);
	}

	public void setItemInMainHand(ItemStack item) {
		setItem(0, item);
	}

	public void setItemInOffHand(ItemStack item) {
		setItem(40, item);
	}
}
