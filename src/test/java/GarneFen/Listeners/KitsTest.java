/*
 * Checks the kits menu from its config files through to the kit a player receives. The first test
 * edits Menu.yml and Kits.yml on disk and runs /skypvp reload. It then checks that the menu icon
 * shows the configured sub-id and that a click closes the menu. The kit arrives only after a short
 * wait. The second test checks that a player without permission is refused and keeps what they
 * held.
 */
package GarneFen.Listeners;

import static GarneFen.TestServer.assertPrinted;

import GarneFen.TestServer;

import java.io.File;
import java.util.Arrays;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

/** The kits menu and taking a kit. */
public class KitsTest {

	@Test
	public void kitsMenuShowsSubIdAndClickGivesKit() throws Exception {
		TestServer t = new TestServer().startFinished();
		File menuFile = new File("plugins/GarneFen/Menu.yml"), kitsFile = new File("plugins/GarneFen/Kits.yml");
		YamlConfiguration menu = YamlConfiguration.loadConfiguration(menuFile), kits = YamlConfiguration.loadConfiguration(kitsFile);
		// SubID 3 on menu item 0 is expected to show as the ":3" data value on the STONE_SWORD
		// icon asserted below.
		menu.set("AllKits.Inventory.Items.0.SubID", 3);
		menu.save(menuFile);
		// Entries are read as "id:data, amount": the last assertion expects "35:14, 2" to become
		// WOOL:14 x2 and "262:0, 16" to become ARROW x16.
		kits.set("AllKits.Kit1.Items", Arrays.asList("35:14, 2", "262:0, 16"));
		kits.save(kitsFile);
		assertPrinted(t.run("Admin /skypvp reload", "hold Admin DIAMOND 3", "Admin /skypvp kits"), "[Admin] opened inventory \"§8[§3SkyPvP§8] §5Kits\" (18 slots): 0=STONE_SWORD:3 x1 \"§eKit1\"");
		// The click itself gives nothing: the inventory is empty right after it and is filled only
		// after "wait 2".
		assertPrinted(t.run("click Admin 0", "inventory Admin"), "[Admin] closed the inventory", "[Admin] inventory: empty");
		assertPrinted(t.run("wait 2", "inventory Admin"), "[Admin] inventory: 0=WOOL:14 x2, 1=ARROW x16");
	}

	@Test
	public void playerWithoutKitPermissionKeepsInventory() throws Exception {
		TestServer t = new TestServer().startFinished();
		// Bob is not op, so the kits command is refused, and the click and wait that follow leave
		// his three diamonds in place.
		assertPrinted(t.run("join Bob", "hold Bob DIAMOND 3", "Bob /skypvp kits", "click Bob 0", "wait 2", "inventory Bob"),
				"[Bob] §8[§bLucky§3SkyPvP§8] §cYou do not have permission to do that!", "[Bob] inventory: 0=DIAMOND x3");
	}
}
