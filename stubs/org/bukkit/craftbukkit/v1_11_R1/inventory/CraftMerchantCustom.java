// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.craftbukkit.v1_11_R1.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.inventory.Merchant;
import org.bukkit.inventory.MerchantRecipe;

/**
 * The merchant Bukkit.createMerchant(title) gives: a title and its list of trades.
 */
public class CraftMerchantCustom implements Merchant {

	private final String title;
	private final List<MerchantRecipe> recipes = new ArrayList<MerchantRecipe>();

	public CraftMerchantCustom(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public List<MerchantRecipe> getRecipes() {
		return Collections.unmodifiableList(new ArrayList<MerchantRecipe>(recipes));
	}

	@Override
	public void setRecipes(List<MerchantRecipe> recipes) {
		this.recipes.clear();
		this.recipes.addAll(recipes);
	}

	@Override
	public int getRecipeCount() {
		return recipes.size();
	}
}
