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
	private final int uses;
	private final int maxUses;
	private final boolean experienceReward;

	public MerchantRecipe(ItemStack result, int maxUses) {
		this(result, 0, maxUses, false);
	}

	public MerchantRecipe(ItemStack result, int uses, int maxUses, boolean experienceReward) {
		this.result = result;
		this.uses = uses;
		this.maxUses = maxUses;
		this.experienceReward = experienceReward;
	}

	public void addIngredient(ItemStack item) {
		ingredients.add(item.clone());
	}

	public void setIngredients(List<ItemStack> ingredients) {
		this.ingredients.clear();
		for (ItemStack item : ingredients) {
			addIngredient(item);
		}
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

	public int getUses() {
		return uses;
	}

	public int getMaxUses() {
		return maxUses;
	}

	public boolean hasExperienceReward() {
		return experienceReward;
	}
}
