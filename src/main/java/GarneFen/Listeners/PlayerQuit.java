/*
 * Sends the configured quit message and refreshes stats sidebars when a player leaves, and
 * switches a player between the stats sidebar and a blank one on world changes. Without Bungee,
 * only players in the enabled world are addressed; with Bungee, everyone online is. Nothing
 * happens until the spawn setup is finished.
 */
package GarneFen.Listeners;

import GarneFen.Files.SpawnLocationsFile;
import GarneFen.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {

	private Main pl;

	public PlayerQuit(Main main) {
		pl = main;

	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {

		String world = pl.getConfig().getString("Config.Enabled World");

		Player p = e.getPlayer();

		// Built before any check, so the quit message key must exist even when quit messages are
		// disabled.
		String QuitMessage = pl.getConfig().getString("Join and Quit.Messages.Quit.Message");
		QuitMessage = QuitMessage.replace("[P]", p.getName());
		QuitMessage = QuitMessage.replace("&", "§");

		if (SpawnLocationsFile.finished()) {

			if (!(pl.getConfig().getBoolean("Config.Bungee Join"))) {

				if (p.getLocation().getWorld().getName().equalsIgnoreCase(world)) {

					// When quit messages are disabled here, the default quit message is left in
					// place, while the Bungee branch always clears it.
					if (pl.getConfig().getBoolean("Join and Quit.Messages.Quit.Enabled")) {

						e.setQuitMessage(null);

						for (Player all : Bukkit.getWorld(world).getPlayers()) {

							all.sendMessage(QuitMessage);

						}

					}

					if (pl.getConfig().getBoolean("Scoreboard.Enabled")) {

						// The refresh waits 2 server ticks because during PlayerQuitEvent the
						// leaving player still counts as online; after the delay the player total
						// on the sidebars has dropped.
						Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {

							@Override
							@EventHandler
							public void run() {

								for (Player all : Bukkit.getWorld(world).getPlayers()) {

									PlayerStatsScoreboard.updateScoreboard(all);

								}

							}

						}, 2L);

					}

				}

			}

			else {

				if (pl.getConfig().getBoolean("Join and Quit.Messages.Quit.Enabled")) {

					e.setQuitMessage(null);
					Bukkit.broadcastMessage(QuitMessage);

				} else {

					e.setQuitMessage(null);

				}

				// The remaining sidebars are refreshed whether or not the quit message is sent.
				if (pl.getConfig().getBoolean("Scoreboard.Enabled")) {

					for (Player all : Bukkit.getOnlinePlayers()) {

						// One delayed task is scheduled per online player, and the set is read
						// now, so it still includes the leaving player.
						Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {

							@Override
							@EventHandler
							public void run() {

								PlayerStatsScoreboard.updateScoreboard(all);

							}

						}, 2L);

					}

				}

			}

		}

	}

	@EventHandler
	public void onWorldChange(PlayerChangedWorldEvent e) {

		Player p = e.getPlayer();
		String world = pl.getConfig().getString("Config.Enabled World");

		if (SpawnLocationsFile.finished()) {

			// Entering the enabled world builds the stats sidebar, while any other world gets
			// resetScoreboard's empty sidebar, so stats show only in that world.
			if (p.getWorld().getName().equalsIgnoreCase(world)) {

				if (pl.getConfig().getBoolean("Scoreboard.Enabled")) {

					PlayerStatsScoreboard.updateScoreboard(p);

				}

			} else {

				if (pl.getConfig().getBoolean("Scoreboard.Enabled")) {

					PlayerStatsScoreboard.resetScoreboard(p);

				}

			}

		}

	}

}
