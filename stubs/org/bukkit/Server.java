// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.Merchant;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Declares only a small part of Bukkit's Server interface.
 */
public interface Server {

	String getVersion();

	PluginManager getPluginManager();

	BukkitScheduler getScheduler();

	ConsoleCommandSender getConsoleSender();

	boolean dispatchCommand(CommandSender sender, String commandLine);

	Collection<? extends Player> getOnlinePlayers();

	int getMaxPlayers();

	Player getPlayer(String name);

	World getWorld(String name);

	List<World> getWorlds();

	int broadcastMessage(String message);

	boolean addRecipe(Recipe recipe);

	void clearRecipes();

	ScoreboardManager getScoreboardManager();

	Inventory createInventory(InventoryHolder owner, int size, String title);

	Merchant createMerchant(String title);
}
