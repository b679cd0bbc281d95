// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.craftbukkit.v1_11_R1.inventory;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

/**
 * Holds the slots in its own array, with null for an empty slot, instead of wrapping a server
 * container as the server's class does.
 */
public class CraftInventory implements Inventory {

	private final String title;
	protected final ItemStack[] items;

	public CraftInventory(InventoryHolder holder, int size, String title) {
		this.title = title == null ? "container" : title;
		this.items = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item == null || item.getType() == Material.AIR ? null : item;
	}

	/** Fills matching stacks up to their size, then empty slots; returns what did not fit. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < add.length; i++) {
			// A null element fails here with a NullPointerException, where the server's class
			// rejects it first with an IllegalArgumentException.
			int amount = add[i].getAmount();
			for (int slot = 0; slot < getStorageSize() && amount > 0; slot++) {
				ItemStack here = items[slot];
				if (here != null && here.isSimilar(add[i]) && here.getAmount() < here.getMaxStackSize()) {
					int moved = Math.min(amount, here.getMaxStackSize() - here.getAmount());
					here.setAmount(here.getAmount() + moved);
					amount -= moved;
				}
			}
			for (int slot = 0; slot < getStorageSize() && amount > 0; slot++) {
				if (items[slot] == null) {
					ItemStack put = add[i].clone();
					put.setAmount(Math.min(amount, put.getMaxStackSize()));
					items[slot] = put;
					amount -= put.getAmount();
				}
			}
			if (amount > 0) {
				ItemStack rest = add[i].clone();
				rest.setAmount(amount);
				left.put(i, rest);
			}
		}
		return left;
	}

	protected int getStorageSize() {
		return items.length;
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public void clear() {
		java.util.Arrays.fill(items, null);
	}

	/** "slot=item" for each filled slot, "from-to=item" for a run of equal ones, for the printout. */
	public String describe() {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				int to = i;
				while (to + 1 < items.length && items[i].equals(items[to + 1])) {
					to++;
				}
				b.append(b.length() == 0 ? "" : ", ").append(slotName(i)).append(to > i ? "-" + slotName(to) : "").append('=').append(items[i]);
				i = to;
			}
		}
		return b.length() == 0 ? "empty" : b.toString();
	}

	protected String slotName(int index) {
		return String.valueOf(index);
	}
}
