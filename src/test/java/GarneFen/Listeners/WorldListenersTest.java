/*
 * Checks several world listeners: free item frames, the join sign, jump pads, anvil repair, hit
 * effects and automatic lag clearing. Each test compares "world" with "world_nether", where none
 * of these features should act. The frame helper summons item frames and returns the "#id"
 * reference that console lines use to target entities.
 */
package GarneFen.Listeners;

import static GarneFen.TestServer.assertPrinted;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import GarneFen.Main;
import GarneFen.TestServer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Sign;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

/** FreeItemFrames, JoinSign, JumpPads, InfiniteAnvils, PlayerDamage, AutoClearLag. */
public class WorldListenersTest {

	/**
	 * Summons an item frame at x,65,3 and finds it by its x coordinate, so two frames in one world
	 * need different x values. It returns null if no frame is found.
	 */
	private static String frame(TestServer t, String world, int x) {
		t.run("summon ITEM_FRAME " + x + " 65 3 " + world);
		for (Entity e : t.server.getWorld(world).getEntities()) {
			if (e.getType() == EntityType.ITEM_FRAME && e.getLocation().getX() == x) {
				return "#" + e.getEntityId();
			}
		}
		return null;
	}

	@Test
	public void itemFrameOpensFreeItemInventory() throws Exception {
		TestServer t = new TestServer().startFinished();
		String id = frame(t, "world", 3);
		// The first right-click with a diamond leaves Bob's hand empty.
		t.run("join Bob", "hold Bob DIAMOND", "rightclick Bob " + id);
		assertEquals(Material.AIR, t.player("Bob").getInventory().getItemInMainHand().getType());
		// A second right-click on the filled frame opens "Free Items" with the framed diamond in
		// slot 13 and glass panes around it.
		assertPrinted(t.run("rightclick Bob " + id), "[Bob] opened inventory \"§bFree Items\"");
		Inventory inv = t.player("Bob").getOpenInventory().getTopInventory();
		assertEquals(Material.DIAMOND, inv.getItem(13).getType());
		assertEquals(Material.STAINED_GLASS_PANE, inv.getItem(0).getType());
		// Clicking a pane is cancelled and the pane stays. Clicking slot 13 gives Bob one diamond
		// in hand.
		assertPrinted(t.run("click Bob 0"), "... cancelled");
		assertEquals(Material.STAINED_GLASS_PANE, inv.getItem(0).getType());
		assertPrinted(t.run("click Bob 13"), "[Bob] took DIAMOND x1");
		assertEquals(Material.DIAMOND, t.player("Bob").getInventory().getItemInMainHand().getType());
		String nether = frame(t, "world_nether", 4);
		// The same two right-clicks in world_nether open no inventory.
		t.run("move Bob 0 64 0 world_nether", "hold Bob DIAMOND", "rightclick Bob " + nether);
		assertFalse(t.run("rightclick Bob " + nether).contains("opened inventory"));
	}

	@Test
	public void joinSignRunsJoinInEnabledWorldOnly() throws Exception {
		TestServer t = new TestServer().startFinished();
		// Both worlds get a sign post at 2,64,2 whose first line is set to "[SkyPvP]", but only
		// the sign in world teleports Bob.
		t.run("join Bob", "setblock 2 64 2 SIGN_POST", "setblock 2 64 2 SIGN_POST 0 world_nether");
		for (World w : t.server.getWorlds()) {
			((Sign) w.getBlockAt(2, 64, 2).getState()).setLine(0, "[SkyPvP]");
		}
		assertPrinted(t.run("rightclick Bob 2 64 2"), "[Bob] teleported to world ");
		t.run("move Bob 0 64 0 world_nether");
		assertFalse(t.run("rightclick Bob 2 64 2").contains("teleported"));
	}

	@Test
	public void goldPlateLaunchesStonePlateDoesNot() throws Exception {
		TestServer t = new TestServer().startFinished();
		t.run("join Bob", "setblock 4 64 4 GOLD_PLATE", "setblock 6 64 6 STONE_PLATE", "setblock 4 64 4 GOLD_PLATE 0 world_nether");
		// Velocity is compared as text before and after. The stone plate in world and the gold
		// plate in world_nether both leave it unchanged.
		String still = t.player("Bob").getVelocity().toString();
		t.run("step Bob 6 64 6", "move Bob 0 64 0 world_nether", "step Bob 4 64 4");
		assertEquals(still, t.player("Bob").getVelocity().toString());
		assertPrinted(t.run("move Bob 0 64 0 world", "step Bob 4 64 4"), "[Bob] is launched with velocity");
		// The gold plate in world launches Bob with a vertical velocity of exactly 1.
		assertEquals(1, t.player("Bob").getVelocity().getY());
	}

	@Test
	public void anvilIsRepairedKeepingItsFacing() throws Exception {
		TestServer t = new TestServer().startFinished();
		// Right-clicking the anvil in world changes its data from 9 to 1, while the anvil in
		// world_nether keeps data 9.
		t.run("join Bob", "setblock 7 64 7 ANVIL 9", "setblock 7 64 7 ANVIL 9 world_nether", "rightclick Bob 7 64 7");
		assertEquals(1, t.server.getWorld("world").getBlockAt(7, 64, 7).getData());
		t.run("move Bob 0 64 0 world_nether", "rightclick Bob 7 64 7");
		assertEquals(9, t.server.getWorld("world_nether").getBlockAt(7, 64, 7).getData());
	}

	@Test
	public void hitEffectAndSoundFollowTheirKeys() throws Exception {
		// Sounds.Hit starts false, so a hit shows the CRIT effect but plays no sound.
		TestServer t = new TestServer("Player Damage.Sounds.Hit", false).startFinished();
		String out = t.run("join Bob", "hit Bob Admin");
		assertPrinted(out, "[Bob] sees effect CRIT");
		assertFalse(out.contains("hears sound"), out);
		// The live config is changed with no reload and the next hit follows the change, so the
		// keys are read again on each hit.
		JavaPlugin.getPlugin(Main.class).getConfig().set("Player Damage.Particles.Hit", false);
		JavaPlugin.getPlugin(Main.class).getConfig().set("Player Damage.Sounds.Hit", true);
		out = t.run("hit Bob Admin");
		assertPrinted(out, "[Bob] hears sound ENTITY_ARROW_HIT_PLAYER");
		assertFalse(out.contains("sees effect"), out);
		JavaPlugin.getPlugin(Main.class).getConfig().set("Player Damage.Particles.Hit", true);
		// In world_nether neither the effect nor the sound happens, even with both keys true.
		out = t.run("move Bob 0 64 0 world_nether", "move Admin 0 64 0 world_nether", "hit Bob Admin");
		assertFalse(out.contains("sees effect") || out.contains("hears sound"), out);
	}

	@Test
	public void autoClearLagClearsEnabledWorldEveryTime() throws Exception {
		// ClearLag Time 2 is expected to clear after exactly 40 waits: nothing is removed at 39
		// and the clear happens at 40.
		TestServer t = new TestServer("ClearLag.Enabled", true, "ClearLag.Time", 2).startFinished();
		World world = t.server.getWorld("world");
		// Bob moves to world_nether so the test can check that the clear message reaches only
		// players in world. The chest at 20,64,20 sits beside the diamond dropped below.
		t.run("join Bob", "move Bob 0 64 0 world_nether", "summon ZOMBIE 1 64 1 world_nether", "setblock 20 64 20 CHEST",
				"summon ZOMBIE 1 64 1", "summon SHEEP 2 64 2", "summon COW 3 64 3");
		world.dropItemNaturally(new Location(world, 30.5, 64, 30.5), new ItemStack(Material.STONE));
		world.dropItemNaturally(new Location(world, 20.5, 65, 20.5), new ItemStack(Material.DIAMOND));
		assertFalse(t.run("wait 39").contains("removed"));
		String out = t.run("wait 1");
		assertPrinted(out, "[Admin] §8[§bLucky§3SkyPvP§8] §eLoose items and mobs were removed!");
		assertFalse(out.contains("[Bob]"), out);
		StringBuilder left = new StringBuilder();
		for (Entity e : world.getEntities()) {
			left.append(e instanceof Item ? ((Item) e).getItemStack().getType() : e.getType()).append(' ');
		}
		// Left in world are the cow, the diamond beside the chest, and Admin. The zombie, the
		// sheep and the stone drop are gone, while the zombie in world_nether is kept.
		assertEquals("COW DIAMOND PLAYER ", left.toString());
		assertEquals(EntityType.ZOMBIE, t.server.getWorld("world_nether").getEntities().get(0).getType());
	}
}
