// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_11_R1.CraftServer;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Starts the stand-in server in the working directory, enables the plugin of the plugin.yml on the
 * class path and reads console lines until stop or the end of input (see README.md).
 */
public final class Main {

	/** The words whose second word names an online player. */
	private static final List<String> PLAYER_WORDS = Arrays.asList("quit", "move", "place", "break", "rightclick", "step", "hold", "click", "hit", "inventory");

	private Main() {
	}

	/**
	 * Unlike CraftBukkit's Main, args are ignored and no world is loaded or saved; input comes
	 * from console lines only.
	 */
	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer();
		server.loadPlugin();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && execute(server, line)) {
		}
		server.disablePlugins();
	}

	/** Runs one console line; false once it is stop. */
	public static boolean execute(CraftServer server, String line) {
		String[] w = line.trim().split("\\s+");
		if (line.trim().isEmpty() || line.trim().startsWith("#")) {
			return true;
		}
		try {
			if (w.length > 1 && w[1].startsWith("/")) {
				server.findPlayer(w[0]).performCommand(line.trim().substring(w[0].length()).trim().substring(1));
				return true;
			}
			CraftPlayer p = PLAYER_WORDS.contains(w[0].toLowerCase()) ? server.findPlayer(w[1]) : null;
			switch (w[0].toLowerCase()) {
			case "stop":
				return false;
			case "wait":
				server.tick(Long.parseLong(w[1]));
				break;
			case "join":
				server.join(w[1]);
				break;
			case "quit":
				server.quit(p);
				break;
			case "move":
				p.teleport(location(server, p, w));
				break;
			case "place":
				server.place(p, block(p.getWorld(), w, 3), CraftServer.material(w[2]), join(w, 6).split("\\|"));
				break;
			case "break":
				server.breakBlock(p, block(p.getWorld(), w, 2));
				break;
			case "rightclick":
				if (w.length > 2 && w[2].startsWith("#")) {
					server.rightClick(p, target(server, w[2]));
				} else {
					server.rightClick(p, w.length > 2 ? block(p.getWorld(), w, 2) : null);
				}
				break;
			case "step":
				server.step(p, block(p.getWorld(), w, 2));
				break;
			case "hold":
				p.getInventory().setItemInMainHand(item(w));
				break;
			case "click":
				server.click(p, Integer.parseInt(w[2]));
				break;
			case "hit":
				server.hit(p, target(server, w[2]));
				break;
			case "die":
				server.die(target(server, w[1]), w.length > 2 ? server.findPlayer(w[2]) : null);
				break;
			case "burn":
				server.burn(block(world(server, w, 4), w, 1));
				break;
			case "ignite":
				server.ignite(block(world(server, w, 4), w, 1));
				break;
			case "explode":
				server.explode(block(world(server, w, 4), w, 1).getLocation());
				break;
			case "inventory":
				server.log("[" + p.getName() + "] inventory: " + p.getInventory().describe());
				break;
			case "entities":
				for (World world : server.getWorlds()) {
					for (Entity e : world.getEntities()) {
						server.log("[" + world.getName() + "] " + e + " at " + e.getLocation() + (e instanceof org.bukkit.entity.Item ? " " + ((org.bukkit.entity.Item) e).getItemStack() : ""));
					}
				}
				break;
			case "recipes":
				for (Recipe r : server.getRecipes()) {
					ShapedRecipe s = (ShapedRecipe) r;
					server.log("[Server] recipe " + r.getResult() + " from " + Arrays.toString(s.getShape()) + " " + s.getIngredientMap());
				}
				break;
			default:
				server.dispatchCommand(server.getConsoleSender(), line);
			}
		} catch (RuntimeException e) {
			server.log("[Server] cannot run \"" + line.trim() + "\": " + e);
		}
		return true;
	}

	private static String join(String[] w, int from) {
		return from < w.length ? String.join(" ", Arrays.copyOfRange(w, from, w.length)) : "";
	}

	private static World world(CraftServer server, String[] w, int index) {
		return server.getWorld(index < w.length ? w[index] : "world");
	}

	private static Block block(World world, String[] w, int from) {
		return world.getBlockAt(Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2]));
	}

	/** move NAME X Y Z [YAW PITCH] [WORLD] */
	private static Location location(CraftServer server, CraftPlayer p, String[] w) {
		World world = w.length == 6 || w.length == 8 ? server.getWorld(w[w.length - 1]) : p.getWorld();
		float yaw = w.length >= 7 ? Float.parseFloat(w[5]) : 0, pitch = w.length >= 7 ? Float.parseFloat(w[6]) : 0;
		return new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), yaw, pitch);
	}

	private static Entity target(CraftServer server, String name) {
		if (name.startsWith("#")) {
			for (World world : server.getWorlds()) {
				for (Entity e : world.getEntities()) {
					if (e.getEntityId() == Integer.parseInt(name.substring(1))) {
						return e;
					}
				}
			}
			throw new IllegalArgumentException("no entity " + name);
		}
		return server.findPlayer(name);
	}

	/** hold NAME MATERIAL [AMOUNT] [DATA] [DISPLAY NAME] with & as the colour sign */
	private static ItemStack item(String[] w) {
		ItemStack item = new ItemStack(CraftServer.material(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1, w.length > 4 ? Short.parseShort(w[4]) : 0);
		if (w.length > 5) {
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(join(w, 5).replace("&", "§"));
			item.setItemMeta(meta);
		}
		return item;
	}
}
