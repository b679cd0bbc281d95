/*
 * Checks the world protection and weather listeners. Each test starts a fresh server, changes
 * blocks through console lines and reads the result back from the world or from "... cancelled" in
 * the output. The tests compare the enabled "world" with "world_nether", default flags with flags
 * set in config.yml, and a finished setup with one that is only started.
 */
package GarneFen.Listeners;

import static GarneFen.TestServer.assertPrinted;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import GarneFen.TestServer;

import org.bukkit.Material;
import org.bukkit.World;
import org.junit.jupiter.api.Test;

/** World protection (NoBuild) and weather (WeatherChange). */
public class NoBuildTest {

	@Test
	public void enabledWorldBuildsOnlyForCreativeBuilders() throws Exception {
		TestServer t = new TestServer().startFinished();
		World world = t.server.getWorld("world");
		// Bob is not in creative, and Admin has not yet switched to it. None of these place or
		// break lines may change the world, so 1,64,1 stays air and the stone at 3,64,3 stays.
		t.run("join Bob", "setblock 3 64 3 STONE", "place Bob STONE 1 64 1", "break Bob 3 64 3", "place Admin STONE 1 64 1");
		assertEquals(Material.AIR, world.getBlockAt(1, 64, 1).getType());
		assertEquals(Material.STONE, world.getBlockAt(3, 64, 3).getType());
		// A sponge is the exception Bob may still place. Once Admin is in creative, Admin may both
		// place and break.
		t.run("place Bob SPONGE 2 64 2", "gamemode creative Admin", "place Admin DIRT 4 64 4", "break Admin 3 64 3");
		assertEquals(Material.SPONGE, world.getBlockAt(2, 64, 2).getType());
		assertEquals(Material.DIRT, world.getBlockAt(4, 64, 4).getType());
		assertEquals(Material.AIR, world.getBlockAt(3, 64, 3).getType());
		World nether = t.server.getWorld("world_nether");
		// world_nether is not protected, so Bob places and breaks stone there freely.
		t.run("move Bob 0 64 0 world_nether", "place Bob STONE 1 64 1");
		assertEquals(Material.STONE, nether.getBlockAt(1, 64, 1).getType());
		t.run("break Bob 1 64 1");
		assertEquals(Material.AIR, nether.getBlockAt(1, 64, 1).getType());
	}

	@Test
	public void chestsFireExplosionsAndWeatherByDefault() throws Exception {
		TestServer t = new TestServer().startFinished();
		// With default settings in world, opening a chest, burning, igniting and explosion damage
		// are all cancelled, and the explosion breaks no blocks.
		assertPrinted(t.run("join Bob", "setblock 2 64 2 CHEST", "rightclick Bob 2 64 2"), "right-clicks", "... cancelled");
		t.run("setblock 5 64 5 WOOD", "setblock 5 65 5 STONE");
		assertPrinted(t.run("burn 5 64 5"), "... cancelled");
		assertPrinted(t.run("ignite 5 64 5"), "... cancelled");
		assertPrinted(t.run("explode 5 64 5"), "the explosion breaks 0 blocks");
		// The wood and the stone next to the blast both survive.
		assertEquals(Material.WOOD, t.server.getWorld("world").getBlockAt(5, 64, 5).getType());
		assertEquals(Material.STONE, t.server.getWorld("world").getBlockAt(5, 65, 5).getType());
		assertPrinted(t.run("weather rain"), "[world] weather change to rain was cancelled");
		// The same blocks in world_nether are not protected: nothing is cancelled and the
		// explosion breaks one block.
		t.run("setblock 5 64 5 WOOD 0 world_nether", "setblock 5 65 5 STONE 0 world_nether");
		String nether = t.run("ignite 5 64 5 world_nether", "burn 5 64 5 world_nether", "explode 5 65 5 world_nether");
		assertFalse(nether.contains("cancelled"), nether);
		assertPrinted(nether, "the explosion breaks 1 blocks");
	}

	@Test
	public void flagsOffLetChestsFireExplosionsAndWeatherThrough() throws Exception {
		// Protect Chests and Weather set to true, with Block Burning and Block Explode Damage set
		// to false, are each expected to let their event through.
		TestServer t = new TestServer("World Protection.Protect Chests", true, "World Protection.Block Burning", false,
				"World Protection.Block Explode Damage", false, "World Protection.Weather", true).startFinished();
		t.run("setblock 5 64 5 WOOD", "setblock 5 65 5 STONE");
		String out = t.run("join Bob", "setblock 2 64 2 CHEST", "rightclick Bob 2 64 2", "ignite 5 65 5", "burn 5 64 5", "explode 5 65 5", "weather rain");
		assertFalse(out.contains("cancelled"), out);
		assertPrinted(out, "the explosion breaks 1 blocks", "[world] weather is now rain");
	}

	@Test
	public void nothingEnforcedBeforeSetupIsFinished() throws Exception {
		// start() without startFinished leaves setup unfinished. Nothing is enforced then: no
		// cancel shows up and Bob's stone stays placed.
		TestServer t = new TestServer().start();
		String out = t.run("join Bob", "setblock 2 64 2 CHEST", "rightclick Bob 2 64 2", "place Bob STONE 1 64 1", "break Bob 2 64 2", "weather rain");
		assertFalse(out.contains("cancelled"), out);
		assertEquals(Material.STONE, t.server.getWorld("world").getBlockAt(1, 64, 1).getType());
	}
}
