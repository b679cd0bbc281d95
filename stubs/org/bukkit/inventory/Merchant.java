// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.inventory;

import java.util.List;

public interface Merchant {

	List<MerchantRecipe> getRecipes();

	void setRecipes(List<MerchantRecipe> recipes);

	int getRecipeCount();
}
