/*
 * Handles a player joining. It first registers the player through API.createPlayer. Only once
 * SpawnLocationsFile.finished() reports the spawn setup complete does it go on to apply the
 * attack-speed setting, send Bungee-mode players to one of four stored spawn points, replace the
 * default join message and refresh the stats sidebars in PlayerStatsScoreboard. Until then, each
 * join broadcasts a warning and does nothing more. Spawn points are rebuilt from the keys
 * SkyPvP.Spawn_1 to SkyPvP.Spawn_4 on each join instead of being cached.
 */
package GarneFen.Listeners;

import GarneFen.API.API;
import GarneFen.Files.SpawnLocationsFile;
import GarneFen.Main;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

	/**
	 * Plugin instance, used only to reach its configuration.
	 */
	private Main pl;

	public PlayerJoin(Main main) {
		pl = main;

	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {

		// Read on every join but used only by the non-Bungee branch at the end, where this world
		// must exist, since getWorld returns null for an unknown name and the loop over its
		// players would then fail.
		String world = pl.getConfig().getString("Config.Enabled World");
		Player p = e.getPlayer();

		// Runs on every join before any setup check, so the player's record exists even while the
		// spawn setup is unfinished.
		API.createPlayer(p.getUniqueId(), p.getName());
		
		// While the spawn file is unfinished, the warning reaches every online player on each
		// join. The check at the end of the method is also false then, so no teleport, message or
		// scoreboard work happens.
		if (!(SpawnLocationsFile.finished())) {
			Bukkit.broadcastMessage(
					"§8[§bLucky§3SkyPvP§8] §c§lWARNING: §r§4GarneFen is not finished yet! Please contact a Server Administrator to solve this Problem!");
		} else {

			//1.9 Combat System Remover
			if (!(pl.getConfig().getBoolean("Player Damage.1.9 Cooldown.Enabled"))) {

				// With the cooldown setting off, the base attack speed is raised to 16, well above
				// the vanilla 4, so the attack recharge is nearly instant. With it on, the
				// attribute is not touched here.
				p.getAttribute(Attribute.GENERIC_ATTACK_SPEED).setBaseValue(16);

			}

			// hasPlayedBefore is false only on a player's first join to this server, so this block
			// handles newcomers.
			if (!p.hasPlayedBefore()) {

				// The vanilla join message is hidden for newcomers whatever the Bungee setting.
				e.setJoinMessage(null);

				if (pl.getConfig().getBoolean("Config.Bungee Join")) {

					// Spawn 1
					String w1 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_1.World", "");
					// getDouble returns 0.0 for a missing key, and yaw and pitch are narrowed to
					// float because Location stores them that way.
					double x1 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.X");
					double y1 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Y");
					double z1 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Z");
					float yaw1 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Yaw");
					float pitch1 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Pitch");

					Location Spawn1 = new Location(Bukkit.getWorld(w1), x1, y1, z1, yaw1, pitch1);

					// Spawn 2
					String w2 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_2.World", "");
					double x2 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.X");
					double y2 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Y");
					double z2 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Z");
					float yaw2 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Yaw");
					float pitch2 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Pitch");

					Location Spawn2 = new Location(Bukkit.getWorld(w2), x2, y2, z2, yaw2, pitch2);

					// Spawn 3
					String w3 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_3.World", "");
					double x3 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.X");
					double y3 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Y");
					double z3 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Z");
					float yaw3 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Yaw");
					float pitch3 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Pitch");

					Location Spawn3 = new Location(Bukkit.getWorld(w3), x3, y3, z3, yaw3, pitch3);

					// Spawn 4
					String w4 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_4.World", "");
					double x4 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.X");
					double y4 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Y");
					double z4 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Z");
					float yaw4 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Yaw");
					float pitch4 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Pitch");

					Location Spawn4 = new Location(Bukkit.getWorld(w4), x4, y4, z4, yaw4, pitch4);

					// Zufälliger Spawn
					Random r = new Random();
					// nextInt(4) yields 0 to 3, one value for each case below, so with all four set
					// each spawn has a one-in-four chance.
					int zufall = r.nextInt(4);
					// An unset slot reads its world as "" (no world) and is passed over; -1, no slot set, takes no case.
					zufall = SpawnLocationsFile.filledSpawnSlot(zufall);

					// With no default case, any value outside 0 to 3 leaves the player where the
					// server placed them.
					switch (zufall) {
					case 0:
						p.teleport(Spawn1);
						break;

					case 1:
						p.teleport(Spawn2);
						break;

					case 2:
						p.teleport(Spawn3);
						break;

					case 3:
						p.teleport(Spawn4);
						break;
					}

				}

			}

		}

		// Checked again outside the first-join block, so returning players also get the spawn
		// teleport, join message and sidebar handling below.
		if (SpawnLocationsFile.finished()) {

			//Bungee On
			if (pl.getConfig().getBoolean("Config.Bungee Join")) {

				// Spawn 1
				String w1 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_1.World", "");
				double x1 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.X");
				double y1 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Y");
				double z1 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Z");
				float yaw1 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Yaw");
				float pitch1 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Pitch");

				Location Spawn1 = new Location(Bukkit.getWorld(w1), x1, y1, z1, yaw1, pitch1);

				// Spawn 2
				String w2 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_2.World", "");
				double x2 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.X");
				double y2 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Y");
				double z2 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Z");
				float yaw2 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Yaw");
				float pitch2 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Pitch");

				Location Spawn2 = new Location(Bukkit.getWorld(w2), x2, y2, z2, yaw2, pitch2);

				// Spawn 3
				String w3 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_3.World", "");
				double x3 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.X");
				double y3 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Y");
				double z3 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Z");
				float yaw3 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Yaw");
				float pitch3 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Pitch");

				Location Spawn3 = new Location(Bukkit.getWorld(w3), x3, y3, z3, yaw3, pitch3);

				// Spawn 4
				String w4 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_4.World", "");
				double x4 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.X");
				double y4 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Y");
				double z4 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Z");
				float yaw4 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Yaw");
				float pitch4 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Pitch");

				Location Spawn4 = new Location(Bukkit.getWorld(w4), x4, y4, z4, yaw4, pitch4);

				// Zufälliger Spawn
				Random r = new Random();
				int zufall = r.nextInt(4);
				// An unset slot reads its world as "" (no world) and is passed over; -1, no slot set, takes no case.
				zufall = SpawnLocationsFile.filledSpawnSlot(zufall);

				switch (zufall) {
				case 0:
					p.teleport(Spawn1);
					break;

				case 1:
					p.teleport(Spawn2);
					break;

				case 2:
					p.teleport(Spawn3);
					break;

				case 3: 
					p.teleport(Spawn4);
					break;

				}
				
				// The message key must be present, since replace is called on its value. [P]
				// becomes the player name and & becomes the § colour prefix, so "&a[P] joined"
				// shows as a green line with the name.
				if (pl.getConfig().getBoolean("Join and Quit.Messages.Join.Enabled")) {

					String JoinMessage = pl.getConfig().getString("Join and Quit.Messages.Join.Message");
					JoinMessage = JoinMessage.replace("[P]", p.getName());
					JoinMessage = JoinMessage.replace("&", "§");
					// The default message is cleared before the custom one is broadcast, so
					// players see a single join line.
					e.setJoinMessage(null);
					Bukkit.broadcastMessage(JoinMessage);

				} else {

					e.setJoinMessage(null);

				}

				// The sidebars are refreshed whether or not the join message is sent.
				if (pl.getConfig().getBoolean("Scoreboard.Enabled")) {

					// The loop below also covers the joining player, who is already counted in
					// getOnlinePlayers, so every sidebar shows the new online total.
					PlayerStatsScoreboard.updateScoreboard(p);

					for (Player all : Bukkit.getOnlinePlayers()) {

						PlayerStatsScoreboard.updateScoreboard(all);

					}

				}

			} else {

		
				// Without Bungee, the default join message is always hidden and no custom one is
				// sent.
				e.setJoinMessage(null);
				
				if (pl.getConfig().getBoolean("Scoreboard.Enabled")) {

					PlayerStatsScoreboard.updateScoreboard(p);

					// Only players in the enabled world are refreshed, yet the joining player gets
					// the stats sidebar wherever they are.
					for (Player all : Bukkit.getWorld(world).getPlayers()) {

						PlayerStatsScoreboard.updateScoreboard(all);

					}

				}

			}

		}

	}

}
