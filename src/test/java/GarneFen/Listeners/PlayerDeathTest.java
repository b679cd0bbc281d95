/*
 * Checks what happens on a death. With a killer, the victim gets a custom message, both sidebars
 * and stats files are updated, the killer gets effects and rewards, and the victim respawns at a
 * set spawn with the kit. The tests also cover the message without hearts, a death without a
 * killer, the world-limited broadcast, and mooshroom drops. Stats are read back from StatsFile's
 * shared configuration keyed by player UUID.
 */
package GarneFen.Listeners;

import static GarneFen.TestServer.assertPrinted;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GarneFen.Files.StatsFile;
import GarneFen.TestServer;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.junit.jupiter.api.Test;

/** Deaths (PlayerDeath, with its Die Message), titles and action bars. */
public class PlayerDeathTest {

	/**
	 * These are the four locations startFinished stores as spawns; after respawning, Bob must
	 * stand on one of them.
	 */
	private static final List<String> SPAWNS = Arrays.asList("world 0.5,64.0,0.5", "world 10.0,64.0,0.0", "world 0.0,64.0,10.0", "world 10.0,64.0,10.0");

	@Test
	public void killRewardsKillerAndRespawnsVictimWithKit() throws Exception {
		TestServer t = new TestServer().startFinished();
		// The title and subtitle were sent while startFinished ran, so they are searched for in
		// the whole server output, not in a run() result.
		assertPrinted(String.join("\n", t.server.getOutput()), "[Admin] title: §bLucky§3SkyPvP §7§oby ExampleDev", "[Admin] subtitle: §bGarneFen is now Ready!");
		String kill = t.run("join Bob", "hold Bob STONE 5", "die Bob Admin");
		// The kill message carries the killer's health in hearts, here 10.0. The sidebar lines are
		// listed as "score text" with scores 6 down to 4.
		assertPrinted(kill, "[Bob] §8[§bLucky§3SkyPvP§8] §eBob §7was killed by §eAdmin §8(§c10.0 ❤§8)", "[Admin] got potion effect REGENERATION",
				"[Bob] sidebar: §bLucky§3SkyPvP | 6 §7Kills: §e0 | 5   | 4 §7Deaths: §e1", "[Admin] sidebar: §bLucky§3SkyPvP | 6 §7Kills: §e1",
				"[Admin] sees effect MOBSPAWNER_FLAMES", "[Admin] sees effect PARTICLE_SMOKE", "[Admin] hears sound ENTITY_PLAYER_LEVELUP", "[Admin] action bar: §a+1 Kill");
		assertFalse(kill.contains("was slain by"));
		assertPrinted(t.run("inventory Admin"), "GOLDEN_APPLE x1");
		// No item entity is left in world, so Bob's five held stone and any other drops are
		// removed.
		for (Entity e : t.server.getWorld("world").getEntities()) {
			assertFalse(e instanceof Item, "drop " + e);
		}
		assertEquals(1, StatsFile.cfg_stats_file.getInt(t.player("Admin").getUniqueId() + ".Kills"));
		assertEquals(1, StatsFile.cfg_stats_file.getInt(t.player("Bob").getUniqueId() + ".Deaths"));
		// Respawn happens one wait after the death. Bob then stands on a spawn and wears the kit:
		// a stone sword and a chainmail helmet.
		assertPrinted(t.run("wait 1"), "[Server] Bob respawned");
		assertTrue(SPAWNS.contains(t.player("Bob").getLocation().toString()), t.player("Bob").getLocation().toString());
		assertPrinted(t.run("inventory Bob"), "0=STONE_SWORD x1", "helmet=CHAINMAIL_HELMET x1");
		// The "+1 Death" action bar comes exactly ten waits after the respawn: it is absent during
		// the next nine and shown on the tenth.
		assertFalse(t.run("wait 9").contains("action bar"));
		assertPrinted(t.run("wait 1"), "[Bob] action bar: §c+1 Death");
	}

	@Test
	public void killMessageWithoutHearts() throws Exception {
		// With Hearts false drops the health part and ends the message with a period.
		TestServer t = new TestServer("Player Damage.Deathmessages.With Hearts", false).startFinished();
		assertPrinted(t.run("join Bob", "die Bob Admin"), "[Admin] §8[§bLucky§3SkyPvP§8] §eBob §7was killed by §eAdmin§7.");
	}

	@Test
	public void deathWithoutKillerAndMooshroomDrops() throws Exception {
		TestServer t = new TestServer().startFinished();
		// Carl is in world_nether and must not get the "died." message that Admin and Bob in world
		// receive.
		String out = t.run("join Bob", "join Carl", "move Carl 0 64 0 world_nether", "die Bob", "wait 1");
		assertPrinted(out, "[Admin] §8[§bLucky§3SkyPvP§8] §eBob §7died.", "[Bob] §8[§bLucky§3SkyPvP§8] §eBob §7died.", "[Server] Bob respawned");
		assertFalse(out.contains("[Carl] §8"));
		assertEquals(1, StatsFile.cfg_stats_file.getInt(t.player("Bob").getUniqueId() + ".Deaths"));
		// summon prints the new entity's id after '#'. That token is cut out and reused as "die
		// #id".
		String cow = t.run("summon MUSHROOM_COW 5 64 5");
		t.run("die " + cow.substring(cow.indexOf('#')).split(" ")[0]);
		int beef = 0, apples = 0;
		for (Entity e : t.server.getWorld("world").getEntities()) {
			if (e instanceof Item) {
				org.bukkit.inventory.ItemStack s = ((Item) e).getItemStack();
				assertTrue(s.getType() == Material.COOKED_BEEF || s.getType() == Material.GOLDEN_APPLE, s.toString());
				beef += s.getType() == Material.COOKED_BEEF ? s.getAmount() : 0;
				apples += s.getType() == Material.GOLDEN_APPLE ? s.getAmount() : 0;
			}
		}
		// The mooshroom drops only cooked beef and golden apples. The summed amounts must fall
		// within 1 to 10 beef and 1 to 3 apples, and any other item fails the type check above.
		assertTrue(beef >= 1 && beef <= 10 && apples >= 1 && apples <= 3, beef + " beef, " + apples + " apples");
	}
}
