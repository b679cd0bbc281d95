/*
 * Checks lucky blocks, which are sponges. It covers their crafting recipe, breaking one placed on
 * the map compared with one placed by a player, the disabled setting, and the "Open it" book. The
 * recipe is looked up by its SPONGE result. Outcomes are recognised only by the text markers in
 * OUTCOME, since each outcome is random.
 */
package GarneFen.Listeners;

import static GarneFen.TestServer.assertPrinted;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GarneFen.TestServer;

import java.util.regex.Pattern;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.jupiter.api.Test;

/** Lucky blocks (LuckyBlocks, ItemClick, API.RandomLuckyBlock) and the Lucky Block recipe. */
public class LuckyBlocksTest {

	/**
	 * Any one of these marks a lucky outcome in the printed output: a drop, a spawn, a potion
	 * effect on Bob, or a colour-coded message sent to Bob.
	 */
	private static final Pattern OUTCOME = Pattern.compile("dropped |spawned |\\[Bob\\] got potion effect|\\[Bob\\] §");

	private static void assertOutcome(String out) {
		assertTrue(OUTCOME.matcher(out).find(), "expected a lucky outcome in:\n" + out);
	}

	/**
	 * Finds the recipe whose result is a SPONGE. It returns null when none was registered, which
	 * is how the disabled test proves no recipe was added.
	 */
	private static ShapedRecipe luckyRecipe(TestServer t) {
		for (Recipe r : t.server.getRecipes()) {
			if (r.getResult().getType() == Material.SPONGE) {
				return (ShapedRecipe) r;
			}
		}
		return null;
	}

	@Test
	public void mapLuckyBlockOpensAndComesBackPlacedOneDoesNot() throws Exception {
		// Replace Time 1 is expected to restore a broken map lucky block after exactly 20 waits:
		// it is still air after 19 and a sponge after one more.
		TestServer t = new TestServer("Lucky Blocks.Replace Time", 1).startFinished();
		ShapedRecipe recipe = luckyRecipe(t);
		assertEquals("§6Lucky Block", recipe.getResult().getItemMeta().getDisplayName());
		assertArrayEquals(new String[] {"GGG", "GOG", "GGG"}, recipe.getShape());
		assertEquals(Material.FURNACE, recipe.getIngredientMap().get('O').getType());
		assertEquals(Material.GOLD_INGOT, recipe.getIngredientMap().get('G').getType());
		World world = t.server.getWorld("world");
		t.run("join Bob", "setblock 5 70 5 SPONGE");
		String out = t.run("break Bob 5 70 5");
		assertOutcome(out);
		// The outcome must not simply drop the sponge at the broken block's own position.
		assertFalse(out.contains("at world 5.0,70.0,5.0"), out);
		assertEquals(Material.AIR, world.getBlockAt(5, 70, 5).getType());
		// A sponge placed by a player still gives an outcome when broken, but it is not restored:
		// it is still air 60 waits later.
		t.run("place Bob SPONGE 6 70 6");
		assertEquals(Material.SPONGE, world.getBlockAt(6, 70, 6).getType());
		assertOutcome(t.run("break Bob 6 70 6"));
		t.run("wait 19");
		assertEquals(Material.AIR, world.getBlockAt(5, 70, 5).getType());
		t.run("wait 1");
		assertEquals(Material.SPONGE, world.getBlockAt(5, 70, 5).getType());
		t.run("wait 40");
		assertEquals(Material.AIR, world.getBlockAt(6, 70, 6).getType());
	}

	@Test
	public void disabledSpongeBreaksAsAnyBlock() throws Exception {
		// With Break Blocks false, Bob may break the sponge, which then acts as a plain block.
		TestServer t = new TestServer("Lucky Blocks.Enabled", false, "World Protection.Break Blocks", false).startFinished();
		assertNull(luckyRecipe(t));
		String out = t.run("join Bob", "setblock 5 70 5 SPONGE", "break Bob 5 70 5", "wait 400");
		assertPrinted(out, "dropped SPONGE x1 as DROPPED_ITEM");
		// Splitting with limit -1 keeps trailing pieces, so length minus one counts the markers.
		// Exactly one drop or spawn, the sponge itself, occurs over 400 waits, so there is no
		// outcome and no restore.
		assertEquals(1, out.split("dropped |spawned ", -1).length - 1, out);
		assertEquals(Material.AIR, t.server.getWorld("world").getBlockAt(5, 70, 5).getType());
	}

	@Test
	public void openItBookIsUsedUpForAnOutcome() throws Exception {
		TestServer t = new TestServer().startFinished();
		// Bob holds two "Open it" books. Each right-click should give one outcome and use up one
		// book, going from 2 to 1 and then to an empty hand.
		t.run("join Bob", "hold Bob ENCHANTED_BOOK 2 0 &6Open it");
		assertOutcome(t.run("rightclick Bob"));
		ItemStack hand = t.player("Bob").getInventory().getItemInMainHand();
		assertEquals(Material.ENCHANTED_BOOK, hand.getType());
		assertEquals(1, hand.getAmount());
		assertOutcome(t.run("rightclick Bob"));
		assertEquals(Material.AIR, t.player("Bob").getInventory().getItemInMainHand().getType());
	}
}
