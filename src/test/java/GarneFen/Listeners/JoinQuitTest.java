/*
 * Tests join and quit handling on a simulated server. Before setup is finished, a join broadcasts
 * a warning and still records the player's name in Stats.yml. After finish, joins set attack
 * speed, and with Bungee Join they also teleport to a spawn and broadcast. Quitting and changing
 * worlds refresh or blank the stats sidebar, whose lines show kills, deaths, K/D and the online
 * count.
 */
package GarneFen.Listeners;

import static GarneFen.TestServer.assertPrinted;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GarneFen.Files.StatsFile;
import GarneFen.Main;
import GarneFen.TestServer;

import java.io.File;
import java.util.Arrays;
import java.util.UUID;

import org.bukkit.attribute.Attribute;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

/** Joins (PlayerJoin), quits (PlayerQuit) and the stats sidebar. */
public class JoinQuitTest {

	@Test
	public void joinRegistersStatsAndWarnsBeforeFinish() throws Exception {
		TestServer t = new TestServer().start();
		// The warning goes out through the server on a join before finish.
		assertPrinted(t.run("join Bob"), "[Server] §8[§bLucky§3SkyPvP§8] §c§lWARNING: §r§4GarneFen is not finished yet! Please contact a Server Administrator");
		UUID bob = t.player("Bob").getUniqueId();
		// The stats entry is keyed by the player's UUID and stores the name.
		assertEquals("Bob", YamlConfiguration.loadConfiguration(new File("plugins/GarneFen/Stats.yml")).getString(bob + ".Name"));
		// Finishes setup with four spawns set, all at the admin's position.
		t.run("op Admin", "join Admin", "Admin /skypvp setspawn", "Admin /skypvp setspawn", "Admin /skypvp setspawn", "Admin /skypvp setspawn", "Admin /skypvp finish");
		String out = t.run("join Carl");
		// After finish, without Bungee Join, a join neither warns nor announces.
		assertFalse(out.contains("WARNING") || out.contains("joined the game"), out);
		// 4 is the vanilla base attack speed; the next test shows 16 when the cooldown option is
		// off.
		assertEquals(4, t.player("Carl").getAttribute(Attribute.GENERIC_ATTACK_SPEED).getBaseValue());
	}

	@Test
	public void bungeeJoinTeleportsToSpawnAndBroadcastsWithoutCooldown() throws Exception {
		// With Bungee Join on, a join teleports to one of the four spawns and is announced; with
		// the cooldown off, attack speed becomes 16.
		TestServer t = new TestServer("Config.Bungee Join", true, "Player Damage.1.9 Cooldown.Enabled", false).startFinished();
		String out = t.run("join Bob");
		assertPrinted(out, "[Admin] §8[§bLucky§3SkyPvP§8] §aBob §7joined the game.", "[Bob] sidebar:");
		assertTrue(Arrays.asList("world 0.5,64.0,0.5", "world 10.0,64.0,0.0", "world 0.0,64.0,10.0", "world 10.0,64.0,10.0").contains(t.player("Bob").getLocation().toString()));
		assertEquals(16, t.player("Bob").getAttribute(Attribute.GENERIC_ATTACK_SPEED).getBaseValue());
		// With join messages switched off in memory, Carl is not announced, yet the sidebar still
		// counts three players.
		JavaPlugin.getPlugin(Main.class).getConfig().set("Join and Quit.Messages.Join.Enabled", false);
		out = t.run("join Carl");
		assertFalse(out.contains("Carl §7joined the game."), out);
		assertPrinted(out, "[Carl] sidebar:", "§7Players: §a3§8/§c20");
	}

	@Test
	public void quitTellsTheWorldAndWorldChangeSwapsSidebar() throws Exception {
		TestServer t = new TestServer().startFinished();
		t.run("join Bob");
		String quit = t.run("quit Bob");
		assertPrinted(quit, "[Admin] §8[§bLucky§3SkyPvP§8] §cBob §7left the game.");
		// Only the plugin's quit message is sent; the plain yellow one does not appear.
		assertFalse(quit.contains("§eBob left the game"));
		// The sidebar refresh after a quit comes on the second tick, not the first, and then
		// counts one player of 20.
		assertFalse(t.run("wait 1").contains("sidebar"));
		assertPrinted(t.run("wait 1"), "[Admin] sidebar:", "§7Players: §a1§8/§c20");
		// Leaving world blanks the sidebar, and returning rebuilds it.
		assertPrinted(t.run("move Admin 0 64 0 world_nether"), "[Admin] sidebar: §r");
		assertPrinted(t.run("move Admin 0 64 0 world"), "[Admin] sidebar: §bLucky§3SkyPvP | 6 §7Kills: §e0");
	}

	@Test
	public void sidebarShowsKillsDeathsKdAndOnlineCount() throws Exception {
		TestServer t = new TestServer().startFinished();
		t.run("join Bob");
		// Stats set in memory, not on disk, appear in the sidebars rebuilt when Carl joins.
		StatsFile.cfg_stats_file.set(t.player("Admin").getUniqueId() + ".Kills", 3);
		StatsFile.cfg_stats_file.set(t.player("Bob").getUniqueId() + ".Kills", 2);
		StatsFile.cfg_stats_file.set(t.player("Bob").getUniqueId() + ".Deaths", 3);
		String out = t.run("join Carl");
		// Bob's K/D of 2/3 is shown as 0.67, and Admin's 3 kills with no deaths as 3.0; the scores
		// count down from 6 to 0 to fix the line order.
		assertPrinted(out, "[Bob] sidebar: §bLucky§3SkyPvP | 6 §7Kills: §e2 | 5   | 4 §7Deaths: §e3 | 3     | 2 §7K/D: §e0.67 | 1    | 0 §7Players: §a3§8/§c20",
				"[Admin] sidebar: §bLucky§3SkyPvP | 6 §7Kills: §e3 | 5   | 4 §7Deaths: §e0 | 3     | 2 §7K/D: §e3.0");
	}
}
