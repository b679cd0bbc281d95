/*
 * Checks the plugin's start-up and shutdown. On a 1.11 server, enabling writes the six config
 * files, logs the activation and registers nine recipes. Disabling removes the recipes and logs
 * the deactivation. Another Minecraft version gets a refusal and no files or commands. The tests
 * also check that /skypvp without arguments lists commands by rank and refuses the console.
 */
package GarneFen;

import static GarneFen.TestServer.assertPrinted;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

/** Enabling, disabling, and /skypvp without arguments. */
public class MainTest {

	@Test
	public void enableWritesFilesRegistersAndAddsRecipes() throws Exception {
		TestServer t = new TestServer().start();
		// start() alone, without finishing setup, already writes all six files into
		// plugins/GarneFen.
		for (String name : new String[] {"config.yml", "DefaultKit.yml", "Kits.yml", "Menu.yml", "VillagerTrades.yml", "Spawnlocations.yml"}) {
			assertTrue(new File("plugins/GarneFen", name).isFile(), name);
		}
		assertPrinted(String.join("\n", t.server.getOutput()), "GarneFen is not finished yet! /skypvp finish", "Plugin with Version §51.0 §2activated!");
		// Enabling registers nine recipes; disabling the plugins later leaves none.
		assertEquals(9, t.server.getRecipes().size());
		assertPrinted(t.run("join Bob", "Bob /skypvp"), "[Bob] §8[§bLucky§3SkyPvP§8] §eCommands");
		t.server.disablePlugins();
		assertTrue(t.server.getRecipes().isEmpty());
		assertPrinted(String.join("\n", t.server.getOutput()), "Plugin with Version §51.0 §cdeactivated!");
	}

	@Test
	public void anotherServerVersionOnlyRefuses() throws Exception {
		TestServer t = new TestServer();
		// Setting a 1.12 version before start makes the plugin refuse: it logs no "activated!",
		// writes no config.yml and registers no command.
		t.server.setVersion("git-Spigot-x (MC: 1.12)");
		t.start();
		String out = String.join("\n", t.server.getOutput());
		assertPrinted(out, "You have to use MC 1.11 to activate this Plugin!");
		assertFalse(out.contains("activated!"));
		assertFalse(new File("plugins/GarneFen/config.yml").exists());
		assertFalse(t.run("join Bob", "Bob /skypvp").contains("Commands"));
	}

	@Test
	public void skypvpListsCommandsByRank() throws Exception {
		TestServer t = new TestServer().start();
		// The op Admin sees the admin section, Bob sees only the player section, and the console
		// is told only players may use the command.
		assertPrinted(t.run("op Admin", "join Admin", "Admin /skypvp"), "[Admin]      §cFor Admins:", "[Admin]      §3/skypvp finish");
		String player = t.run("join Bob", "Bob /skypvp");
		assertPrinted(player, "[Bob]      §cFor Players:");
		assertFalse(player.contains("For Admins"));
		assertPrinted(t.run("skypvp"), "[Server] §8[§bLucky§3SkyPvP§8] §cOnly players can use this command!");
	}
}
