// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

/**
 * One trade: up to two ingredients for a result.
 */
public class MerchantRecipe implements Recipe {

	private final ItemStack result;
	private final List<ItemStack> ingredients = new ArrayList<ItemStack>();

	/** The stand-in keeps no use counts: trading is the game's. */
	public MerchantRecipe(ItemStack result, int maxUses) {
		this.result = result;
	}

	public void addIngredient(ItemStack item) {
		// Spigot throws on a third ingredient; no cap here.
		ingredients.add(item.clone());
	}

	public List<ItemStack> getIngredients() {
		List<ItemStack> copy = new ArrayList<ItemStack>();
		for (ItemStack item : ingredients) {
			copy.add(item.clone());
		}
		return copy;
	}

	@Override
	public ItemStack getResult() {
		return result;
	}
}
