// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe {

	private final ItemStack result;
	private String[] rows = new String[0];
	private final Map<Character, ItemStack> ingredients = new HashMap<Character, ItemStack>();

	public ShapedRecipe(ItemStack result) {
		this.result = result.clone();
	}

	/**
	 * Sets the rows; each character other than a space stands for an ingredient, unset
	 * (null in getIngredientMap) until setIngredient names it.
	 */
	public ShapedRecipe shape(String... shape) {
		rows = shape.clone();
		Map<Character, ItemStack> old = new HashMap<Character, ItemStack>(ingredients);
		ingredients.clear();
		for (String row : rows) {
			for (char key : row.toCharArray()) {
				if (key != ' ') {
					ingredients.put(key, old.get(key));
				}
			}
		}
		return this;
	}

	/**
	 * Spigot throws for a key not in the shape; here it is added.
	 */
	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, new ItemStack(ingredient));
		return this;
	}

	public String[] getShape() {
		return rows.clone();
	}

	public Map<Character, ItemStack> getIngredientMap() {
		Map<Character, ItemStack> copy = new HashMap<Character, ItemStack>();
		for (Map.Entry<Character, ItemStack> entry : ingredients.entrySet()) {
			copy.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().clone());
		}
		return copy;
	}

	@Override
	public ItemStack getResult() {
		return result.clone();
	}
}
