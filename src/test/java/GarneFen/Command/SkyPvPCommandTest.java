/*
 * Tests each /skypvp subcommand on a fresh simulated server. They cover permission checks for
 * reload and version, the limit on setspawn, finish, join and the delayed spawn teleport, leave,
 * the timing of defaultkit, what clearlag keeps, and stats. start() leaves setup unfinished, while
 * startFinished() starts with four spawns already set. The assertions check printed lines and the
 * saved YAML files.
 */
package GarneFen.Command;

import static GarneFen.TestServer.assertPrinted;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GarneFen.API.API;
import GarneFen.Files.DefaultKitFile;
import GarneFen.TestServer;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** The /skypvp subcommands. */
public class SkyPvPCommandTest {

	@Test
	public void reloadRereadsFilesForAdminsOnly() throws Exception {
		TestServer t = new TestServer().start();
		File kit = new File("plugins/GarneFen/DefaultKit.yml");
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(kit);
		// Writes a new id for the first kit item to disk; the loaded kit keeps 272 until an admin
		// reloads.
		yml.set("DefaultKit.Items.0.ID", 276);
		yml.save(kit);
		// Bob is not op, so the reload is refused and 272 stays loaded.
		assertPrinted(t.run("join Bob", "Bob /skypvp reload"), "[Bob] §8[§bLucky§3SkyPvP§8] §cYou do not have permission to do that!");
		assertEquals(272, DefaultKitFile.cfg.getInt("DefaultKit.Items.0.ID"));
		assertPrinted(t.run("op Admin", "join Admin", "Admin /skypvp reload"), "[Admin] §8[§bLucky§3SkyPvP§8] §aAll configs reloaded!");
		assertEquals(276, DefaultKitFile.cfg.getInt("DefaultKit.Items.0.ID"));
	}

	@Test
	public void versionAfter25Ticks() throws Exception {
		TestServer t = new TestServer().start();
		// Bob lacks permission, so even after 25 ticks no version lines appear.
		String bob = t.run("join Bob", "Bob /skypvp version", "wait 25");
		assertPrinted(bob, "[Bob] §8[§bLucky§3SkyPvP§8] §cYou do not have permission to do that!");
		assertFalse(bob.contains("Plugin Version"));
		// The admin gets the wait notice at once. After 24 ticks the version is still missing, and
		// the next tick shows it, so the delay is exactly 25 ticks.
		String early = t.run("op Admin", "join Admin", "Admin /skypvp version", "wait 24");
		assertPrinted(early, "[Admin] §7§oWait a Moment...");
		assertFalse(early.contains("Plugin Version"));
		assertPrinted(t.run("wait 1"), "[Admin] §7Plugin Version: §91.0", "[Admin] §7Plugin Author: §9[ExampleDev]", "[Admin] §7Server Bukkit/Spigot Version: §9git-Spigot-stand-in (MC: 1.11)");
	}

	@Test
	public void setspawnFillsFourSlotsInTheWorldOnly() throws Exception {
		TestServer t = new TestServer().start();
		// Five setspawn calls at different positions: the first four fill Spawn_1 to Spawn_4 and
		// the fifth is refused.
		String out = t.run("op Admin", "join Admin", "Admin /skypvp setspawn", "move Admin 10 64 0 90 10", "Admin /skypvp setspawn",
				"move Admin 0 64 10", "Admin /skypvp setspawn", "move Admin 10 64 10", "Admin /skypvp setspawn", "move Admin 5 70 5", "Admin /skypvp setspawn");
		// Splitting on the message gives one more part than there are matches, so 5 parts means 4
		// confirmations.
		assertEquals(4, out.split("Spawn point set!").length - 1);
		assertPrinted(out, "[Admin] §8[§bLucky§3SkyPvP§8] §cYou have already set all 4 Spawnpoints!");
		// Spawn_2 is the second position, 10 64 0 with yaw 90 and pitch 10, stored as one double
		// per value.
		YamlConfiguration locs = YamlConfiguration.loadConfiguration(new File("plugins/GarneFen/Spawnlocations.yml"));
		assertEquals("world", locs.getString("SkyPvP.Spawn_2.World"));
		assertEquals(10.0, locs.getDouble("SkyPvP.Spawn_2.X"));
		assertEquals(64.0, locs.getDouble("SkyPvP.Spawn_2.Y"));
		assertEquals(0.0, locs.getDouble("SkyPvP.Spawn_2.Z"));
		assertEquals(90.0, locs.getDouble("SkyPvP.Spawn_2.Yaw"));
		assertEquals(10.0, locs.getDouble("SkyPvP.Spawn_2.Pitch"));
		assertEquals(10.0, locs.getDouble("SkyPvP.Spawn_4.Z"));
		// Even with all four spawns set, a player in another world gets the wrong-world message.
		assertPrinted(t.run("move Admin 0 64 0 world_nether", "Admin /skypvp setspawn"), "[Admin] §8[§bLucky§3SkyPvP§8] §cYou are not in the SkyPvP world!");
	}

	@Test
	public void finishOnceWithSidebarAndTitleInTheWorld() throws Exception {
		TestServer t = new TestServer().start();
		// Carl is moved to the nether before finish, so only players in world get the sidebar and
		// the title.
		String out = t.run("op Admin", "join Admin", "join Bob", "join Carl", "move Carl 0 64 0 world_nether", "Admin /skypvp finish");
		assertPrinted(out, "[Admin] §8[§bLucky§3SkyPvP§8] §aGarneFen is finished and ready to play!", "[Bob] sidebar: §bLucky§3SkyPvP | 6 §7Kills: §e0",
				"[Bob] title: §bLucky§3SkyPvP §7§oby ExampleDev", "[Bob] subtitle: §bGarneFen is now Ready!", "[Admin] title: ");
		assertFalse(out.contains("[Carl] title") || out.contains("[Carl] sidebar: §bLucky"));
		// The finished flag is saved in Spawnlocations.yml.
		assertTrue(YamlConfiguration.loadConfiguration(new File("plugins/GarneFen/Spawnlocations.yml")).getBoolean("Finished"));
		// A second finish only prints the refusal and sends no titles.
		String again = t.run("Admin /skypvp finish");
		assertPrinted(again, "[Admin] §8[§bLucky§3SkyPvP§8] §cGarneFen is already finished!");
		assertFalse(again.contains("title"));
	}

	@Test
	public void joinTeleportsToARandomSpawn() throws Exception {
		TestServer t = new TestServer().startFinished();
		// The join announcement is not printed at once; it reaches every player in world after 5
		// ticks.
		String out = t.run("join Bob", "Bob /skypvp join");
		assertPrinted(out, "[Bob] teleported to world", "[Bob] sidebar: §bLucky§3SkyPvP");
		assertFalse(out.contains("Bob §7joined the game."));
		assertPrinted(t.run("wait 5"), "[Admin] §8[§bLucky§3SkyPvP§8] §aBob §7joined the game.", "[Bob] §8[§bLucky§3SkyPvP§8] §aBob §7joined the game.");
		Set<String> spawns = new HashSet<>();
		// Forty joins are expected to land on each of the four spawns at least once; the set keeps
		// one entry per distinct x,y,z.
		for (int i = 0; i < 40; i++) {
			t.run("Bob /skypvp join");
			Location l = t.player("Bob").getLocation();
			spawns.add(l.getX() + "," + l.getY() + "," + l.getZ());
		}
		assertEquals(new HashSet<>(Arrays.asList("0.5,64.0,0.5", "10.0,64.0,0.0", "0.0,64.0,10.0", "10.0,64.0,10.0")), spawns);
	}

	@Test
	public void joinAndSpawnUseTheSpawnsThatAreSet() throws Exception {
		TestServer t = new TestServer().start();
		// Setup is not finished and only one spawn is set at 10 64 0, so both join and spawn
		// teleport there.
		t.run("op Admin", "join Admin", "move Admin 10 64 0", "Admin /skypvp setspawn", "join Bob");
		assertPrinted(t.run("Bob /skypvp join"), "[Bob] teleported to world 10.0,64.0,0.0");
		assertPrinted(t.run("move Bob 3 64 3", "Bob /skypvp spawn", "wait 60"), "[Bob] teleported to world 10.0,64.0,0.0", "You were teleported to the spawn!");
	}

	@Test
	public void spawnTeleportsAfterTheDelayUnlessMoved() throws Exception {
		TestServer t = new TestServer().startFinished();
		assertPrinted(t.run("join Bob", "move Bob 3 64 3", "Bob /skypvp spawn"), "[Bob] §8[§bLucky§3SkyPvP§8] §eYou will be teleported, do not move!");
		// The spawn teleport is due at tick 60: nothing happens after 59 ticks, and the teleport
		// comes on the next tick.
		assertFalse(t.run("wait 59").contains("teleported"));
		assertPrinted(t.run("wait 1"), "[Bob] teleported to world", "[Bob] §8[§bLucky§3SkyPvP§8] §aYou were teleported to the spawn!");
		// Moving 30 ticks into the wait cancels the teleport, so Bob stays at his new z of 4.
		String moved = t.run("move Bob 3 64 3", "Bob /skypvp spawn", "wait 30", "move Bob 3 64 4", "wait 30");
		assertPrinted(moved, "[Bob] §8[§bLucky§3SkyPvP§8] §cTeleport cancelled, you moved!");
		assertFalse(moved.contains("teleported to the spawn"));
		assertEquals(4.0, t.player("Bob").getLocation().getZ());
	}

	@Test
	public void leaveRunsTheLeaveCommand() throws Exception {
		// The leave command is set to /skypvp stats, so leaving prints Bob's stats, blanks his
		// sidebar and tells the players in world that he left.
		TestServer t = new TestServer("Config.Execute Command As Leave Command", "skypvp stats").start();
		String out = t.run("join Admin", "join Bob", "Bob /skypvp leave");
		assertPrinted(out, "[Bob] §8[§bLucky§3SkyPvP§8] §eStats of §bBob", "[Bob] sidebar: §r",
				"[Admin] §8[§bLucky§3SkyPvP§8] §cBob §7left the game.", "[Bob] §8[§bLucky§3SkyPvP§8] §cBob §7left the game.");
	}

	@Test
	public void defaultkitClearsThenGivesTheKit() throws Exception {
		TestServer t = new TestServer().start();
		t.run("join Bob", "hold Bob DIAMOND_SWORD");
		// The helmet is set directly to check that armour is cleared too.
		t.player("Bob").getInventory().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
		// Four ticks after the command the inventory is empty, armour included; the kit arrives on
		// the fifth tick.
		assertPrinted(t.run("Bob /skypvp defaultkit", "wait 4", "inventory Bob"), "[Bob] inventory: empty");
		assertNull(t.player("Bob").getInventory().getHelmet());
		// Default kit layout: hotbar slots 0 to 3, then each armour piece and a shield in the
		// offhand.
		assertPrinted(t.run("wait 1", "inventory Bob"), "[Bob] inventory: 0=STONE_SWORD x1, 1=BOW x1, 2=ARROW x16, 3=COOKED_BEEF x16, boots=CHAINMAIL_BOOTS x1, leggings=CHAINMAIL_LEGGINGS x1, chestplate=CHAINMAIL_CHESTPLATE x1, helmet=CHAINMAIL_HELMET x1, offhand=SHIELD x1");
	}

	@Test
	public void clearlagKeepsItemsOnChestsAndPeacefulMobs() throws Exception {
		TestServer t = new TestServer().start();
		World w = t.server.getWorld("world");
		// The chest is at y 63, so the diamond dropped at y 63.5 is checked half a block lower at
		// 63.0 and is found resting on the chest.
		t.run("op Admin", "join Admin", "setblock 5 63 5 CHEST", "summon ZOMBIE 1 64 1", "summon SHEEP 2 64 2", "summon COW 3 64 3");
		Item onChest = w.dropItemNaturally(new Location(w, 5.5, 63.5, 5.5), new ItemStack(Material.DIAMOND));
		// This dirt has no chest beneath it and is removed.
		w.dropItemNaturally(new Location(w, 7.5, 64.5, 7.5), new ItemStack(Material.DIRT));
		assertPrinted(t.run("Admin /skypvp clearlag"), "[Admin] §8[§bLucky§3SkyPvP§8] §eLoose items and mobs were removed!");
		Set<String> left = new HashSet<>();
		for (Entity e : w.getEntities()) {
			left.add(e == onChest ? "onChest" : e.getType().name());
		}
		// Only the item on the chest, the cow and the player remain; the zombie, the sheep and the
		// dirt item are gone.
		assertEquals(new HashSet<>(Arrays.asList("onChest", "COW", "PLAYER")), left);
	}

	@Test
	public void statsShowKillsDeathsAndRoundedKd() throws Exception {
		TestServer t = new TestServer().start();
		t.run("join Admin", "join Bob");
		// Stats are written through API calls, without any combat.
		API.addKills(t.player("Bob").getUniqueId(), 7);
		API.addDeaths(t.player("Bob").getUniqueId(), 3);
		API.addKills(t.player("Admin").getUniqueId(), 4);
		// Colour codes are stripped before matching. K/D 7/3 = 2.333… is shown as 2.33, and the
		// trailing newline checks that no further digits follow.
		assertPrinted(t.run("Bob /skypvp stats").replaceAll("§.", ""), "[Bob] [LuckySkyPvP] Stats of Bob", "[Bob] Kills: 7", "[Bob] Deaths: 3", "[Bob] K/D: 2.33\n");
		// With zero deaths the K/D shows the kill count itself, 4.0.
		assertPrinted(t.run("Bob /skypvp stats Admin").replaceAll("§.", ""), "[Bob] [LuckySkyPvP] Stats of Admin", "[Bob] Kills: 4", "[Bob] Deaths: 0", "[Bob] K/D: 4.0\n");
		// Looking up a player who is not online is refused.
		assertPrinted(t.run("Bob /skypvp stats Carl"), "[Bob] §8[§bLucky§3SkyPvP§8] §cThis player is not online!");
	}
}
