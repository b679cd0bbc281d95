package GarneFen.API;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.Merchant;
import org.bukkit.inventory.MerchantRecipe;

public class VillagerTradeAPI {

	/**
	 * Replacing the list with an empty one removes every trade, and addTrade then starts from
	 * none.
	 */
	public static void clearTrades(Merchant merchant) {
		merchant.setRecipes(new ArrayList<MerchantRecipe>());
	}

	/**
	 * Appends the trade after the merchant's current ones. It never runs out of uses.
	 */
	public static void addTrade(Merchant merchant, VillagerTrade trade) {
		MerchantRecipe recipe = new MerchantRecipe(trade.getResult(), Integer.MAX_VALUE);
		recipe.addIngredient(trade.getPrice());
		// The current recipes go into a fresh list, which setRecipes installs whole, so earlier
		// trades keep their order.
		List<MerchantRecipe> recipes = new ArrayList<MerchantRecipe>(merchant.getRecipes());
		recipes.add(recipe);
		merchant.setRecipes(recipes);
	}
}
