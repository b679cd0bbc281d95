package GarneFen.API;

import org.bukkit.inventory.ItemStack;

/**
 * One shop trade: the price stack the player pays for the result stack.
 */
public class VillagerTrade {

	private ItemStack price;
	private ItemStack result;

	/**
	 * Both stacks are kept as given, so later changes to them show up in this trade.
	 */
	public VillagerTrade(ItemStack price, ItemStack result) {
		this.price = price;
		this.result = result;
	}

	public ItemStack getPrice() {
		return price;
	}

	public ItemStack getResult() {
		return result;
	}
}
