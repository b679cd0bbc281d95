/*
 * Drives a simulated server through text commands and checks its printed output. The tests cover
 * spawning the shop villager, opening its main menu, each category's trades and prices, and
 * removing the villager. They also check that an edit to VillagerTrades.yml reaches the shop after
 * a reload.
 */
package GarneFen.API;

import static GarneFen.TestServer.assertPrinted;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import GarneFen.TestServer;

import java.io.File;
import java.util.Objects;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Villager;
import org.junit.jupiter.api.Test;

/** The shop villager, its main menu and the category merchants. */
public class VillagerShopTest {

	/**
	 * The custom name that VillagerShops compares with the name of the clicked villager.
	 */
	private static final String SHOP = "§3Villager Shops";

	/**
	 * Returns "#" plus the entity id of the first villager in world whose custom name equals name,
	 * or null if none does. Objects.equals lets a null name find an unnamed villager.
	 */
	private static String villager(TestServer t, String name) {
		for (Entity e : t.server.getWorld("world").getEntities()) {
			if (e instanceof Villager && Objects.equals(name, e.getCustomName())) {
				return "#" + e.getEntityId();
			}
		}
		return null;
	}

	@Test
	public void shopVillagerSellsEveryCategoryAtConfiguredPrices() throws Exception {
		TestServer t = new TestServer().startFinished();
		t.run("Admin /skypvp spawnvillager", "join Bob");
		String shop = villager(t, SHOP);
		assertPrinted(t.run("rightclick Bob " + shop), "[Bob] opened inventory \"" + SHOP + "\" (27 slots)", "10=DIAMOND_SWORD x1 \"§3Weapons\"", "11=BOW x1 \"§3Bows\"",
				"12=IRON_CHESTPLATE x1 \"§3Iron Armor\"", "13=DIAMOND_CHESTPLATE x1 \"§3Diamond Armor\"", "14=BREAD x1 \"§3Food\"", "15=POTION x1 \"§3Potions\"", "16=EYE_OF_ENDER x1 \"§3Extras\"");
		// Each row holds the expected trade count and some of the expected trades for one
		// category, listed in slot order.
		String[][] trades = {
				{"with 18 trades", "[EMERALD x10] -> IRON_SWORD x1 {DAMAGE_ALL=1}", "[EMERALD x35] -> DIAMOND_SWORD x1 {FIRE_ASPECT=2}"},
				{"with 10 trades", "[EMERALD x64] -> BOW x1 {ARROW_INFINITE=1}", "[EMERALD x2] -> ARROW x32"},
				{"with 16 trades", "[EMERALD x2] -> IRON_HELMET x1 {PROTECTION_ENVIRONMENTAL=1}", "[EMERALD x23] -> IRON_LEGGINGS x1 {PROTECTION_ENVIRONMENTAL=4}"},
				{"with 16 trades", "[EMERALD x40] -> DIAMOND_CHESTPLATE x1 {PROTECTION_ENVIRONMENTAL=4}"},
				{"with 5 trades", "[EMERALD x3] -> PUMPKIN_PIE x10", "[EMERALD x20] -> GOLDEN_APPLE x1"},
				{"with 6 trades", "[EMERALD x4] -> POTION:8259 x1", "[EMERALD x10] -> POTION:8257 x1", "[EMERALD x15] -> POTION:8270 x1"},
				{"with 5 trades", "[EMERALD x10] -> SPONGE x1 \"§eLucky Block\"", "[EMERALD x1] -> WOOD x8"}};
		// Row i is checked by opening the main menu again and clicking slot 10 + i; for example, i
		// = 4 clicks slot 14, the Food category, which has 5 trades.
		for (int i = 0; i < trades.length; i++) {
			assertPrinted(t.run("rightclick Bob " + shop, "click Bob " + (10 + i)), trades[i]);
		}
		// The shop villager must be despawned, so villager() no longer finds it.
		assertPrinted(t.run("Admin /skypvp removevillager"), "[world] removed VILLAGER " + shop, "[Admin] §8[§bLucky§3SkyPvP§8] §aVillager removed!");
		assertNull(villager(t, SHOP));
	}

	@Test
	public void onlyTheShopVillagerOpensAndTradesFollowTheFiles() throws Exception {
		// With lucky blocks off, the Extras category has 4 trades and no sponge, where the first
		// test has 5 trades with the sponge.
		TestServer t = new TestServer("Lucky Blocks.Enabled", false).startFinished();
		t.run("Admin /skypvp spawnvillager", "summon VILLAGER 10 64 12", "join Bob");
		// A summoned villager has no custom name, so villager(t, null) finds it, and
		// right-clicking it must neither open a menu nor cancel the event.
		String other = t.run("rightclick Bob " + villager(t, null));
		assertFalse(other.contains("opened") || other.contains("cancelled"), other);
		File file = new File("plugins/GarneFen/VillagerTrades.yml");
		YamlConfiguration trades = YamlConfiguration.loadConfiguration(file);
		// Changes the golden apple price on disk from 20 to 7. The reload below rereads the file
		// before Food, in slot 14, is opened.
		trades.set("Villagers.Food.Prices.GoldenApple", 7);
		trades.save(file);
		String shop = villager(t, SHOP);
		assertPrinted(t.run("Admin /skypvp reload", "rightclick Bob " + shop, "click Bob 14"), "[EMERALD x7] -> GOLDEN_APPLE x1");
		String extras = t.run("rightclick Bob " + shop, "click Bob 16");
		assertPrinted(extras, "\" with 4 trades:", "[EMERALD x5] -> EXP_BOTTLE x16");
		assertFalse(extras.contains("SPONGE"), extras);
	}
}
