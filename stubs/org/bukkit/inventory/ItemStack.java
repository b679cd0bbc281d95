// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_11_R1.inventory.CraftMetaItem;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * A stack of items. A numeric ID that names no known material gives AIR. The meta is kept as a
 * private copy, and only when it holds something.
 */
public class ItemStack implements Cloneable {

	private Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	@Deprecated
	public ItemStack(int type) {
		this(type, 1);
	}

	@Deprecated
	public ItemStack(int type, int amount) {
		this(type, amount, (short) 0);
	}

	@Deprecated
	public ItemStack(int type, int amount, short damage) {
		this(Material.getMaterial(type) == null ? Material.AIR : Material.getMaterial(type), amount, damage);
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
		if (meta != null) {
			meta = CraftMetaItem.forType(type, meta);
		}
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public int getMaxStackSize() {
		return type.getMaxStackSize();
	}

	/**
	 * A copy of this stack's meta, of the kind its material takes; null for AIR.
	 */
	public ItemMeta getItemMeta() {
		return CraftMetaItem.forType(type, meta);
	}

	/**
	 * Stores a copy of itemMeta (null clears it); false when the material takes no meta.
	 */
	public boolean setItemMeta(ItemMeta itemMeta) {
		if (itemMeta == null) {
			meta = null;
			return true;
		}
		meta = CraftMetaItem.forType(type, itemMeta);
		if (meta == null) {
			return false;
		}
		if (((CraftMetaItem) meta).isEmpty()) {
			meta = null;
		}
		return true;
	}

	public boolean isSimilar(ItemStack stack) {
		if (stack == null) {
			return false;
		}
		if (stack == this) {
			return true;
		}
		return type == stack.type && durability == stack.durability
				&& (meta == null ? stack.meta == null : meta.equals(stack.meta));
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ItemStack && amount == ((ItemStack) obj).amount && isSimilar((ItemStack) obj);
	}

	@Override
	public int hashCode() {
		return ((type.hashCode() * 31 + amount) * 31 + durability) * 31 + (meta == null ? 0 : meta.hashCode());
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount, durability);
		copy.meta = meta == null ? null : meta.clone();
		return copy;
	}

	/**
	 * Reads like `WOOL:14 x5 "name" {DAMAGE_ALL=2}`: the data value only when not 0, then
	 * what the meta holds.
	 */
	@Override
	public String toString() {
		// Spigot's form is ItemStack{WOOL x 5, meta}, not this one.
		return type + (durability == 0 ? "" : ":" + durability) + " x" + amount + (meta == null ? "" : meta.toString());
	}
}
