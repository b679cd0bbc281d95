// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.craftbukkit.v1_11_R1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_11_R1.block.CraftBlock;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** A world of blocks (AIR where none was set), sign lines and entities; no physics or mob AI. */
public class CraftWorld implements World {

	private final CraftServer server;
	private final String name;
	private final Map<String, Material> types = new HashMap<String, Material>();
	private final Map<String, Byte> data = new HashMap<String, Byte>();
	private final Map<String, String[]> signs = new HashMap<String, String[]>();
	private final List<Entity> entities = new ArrayList<Entity>();

	public CraftWorld(CraftServer server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<Player>();
		for (Player p : server.getOnlinePlayers()) {
			if (p.getWorld() == this) {
				players.add(p);
			}
		}
		return players;
	}

	public List<Entity> getEntities() {
		List<Entity> all = new ArrayList<Entity>(entities);
		all.addAll(getPlayers());
		return all;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new CraftBlock(this, x, y, z);
	}

	public Location getSpawnLocation() {
		// A fixed spawn at 0.5, 64, 0.5, unlike Bukkit, where each world keeps its own spawn point
		// that can be set.
		return new Location(this, 0.5, 64, 0.5);
	}

	public Entity spawnEntity(Location location, EntityType type) {
		return CraftEntity.spawn(this, type, location, null);
	}

	public Item dropItemNaturally(Location location, ItemStack item) {
		return (Item) CraftEntity.spawn(this, EntityType.DROPPED_ITEM, location, item.clone());
	}

	private static String key(int x, int y, int z) {
		return x + "," + y + "," + z;
	}

	public Material getType(int x, int y, int z) {
		Material type = types.get(key(x, y, z));
		return type == null ? Material.AIR : type;
	}

	public byte getData(int x, int y, int z) {
		Byte d = data.get(key(x, y, z));
		return d == null ? 0 : d;
	}

	public void setBlock(int x, int y, int z, Material type, byte d) {
		String k = key(x, y, z);
		types.put(k, type);
		data.put(k, d);
		if (type != Material.SIGN_POST && type != Material.WALL_SIGN) {
			signs.remove(k);
		}
		// Each block change is printed through the server log, which Bukkit does not do.
		server.log("[" + name + "] block " + k + " is now " + type + (d != 0 ? ":" + d : ""));
	}

	public String[] getSignLines(int x, int y, int z) {
		String k = key(x, y, z);
		if (!signs.containsKey(k)) {
			signs.put(k, new String[] {"", "", "", ""});
		}
		return signs.get(k);
	}

	public CraftServer getServer() {
		return server;
	}

	public void addEntity(Entity entity) {
		entities.add(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}
}
