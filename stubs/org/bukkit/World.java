// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Declares only a few of Bukkit's World methods.
 */
public interface World {

	String getName();

	List<Player> getPlayers();

	List<Entity> getEntities();

	Block getBlockAt(int x, int y, int z);

	Location getSpawnLocation();

	Entity spawnEntity(Location location, EntityType type);

	Item dropItemNaturally(Location location, ItemStack item);
}
