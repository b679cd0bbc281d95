// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {

	String getName();

	int getSize();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	ItemStack[] getContents();

	void clear();
}
