// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.craftbukkit.v1_11_R1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_11_R1.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_11_R1.inventory.CraftMerchantCustom;
import org.bukkit.craftbukkit.v1_11_R1.scheduler.CraftScheduler;
import org.bukkit.craftbukkit.v1_11_R1.scoreboard.CraftScoreboardManager;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Merchant;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * The stand-in server: two worlds, online players, one plugin, a tick scheduler and the actions
 * players and the console take, each firing the event a server fires. Every line it prints is also
 * kept in getOutput().
 */
public class CraftServer implements Server {

	private String version = "git-Spigot-stand-in (MC: 1.11)";
	private final Map<String, CraftWorld> worlds = new LinkedHashMap<String, CraftWorld>();
	private final List<CraftPlayer> players = new ArrayList<CraftPlayer>();
	private final Set<String> ops = new HashSet<String>();
	private final Set<String> playedBefore = new HashSet<String>();
	private final SimplePluginManager pluginManager = new SimplePluginManager();
	private final CraftScheduler scheduler = new CraftScheduler();
	private final ScoreboardManager scoreboardManager = new CraftScoreboardManager();
	private final List<Recipe> recipes = new ArrayList<Recipe>();
	private final List<String> output = new ArrayList<String>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		public void sendMessage(String message) {
			log("[Server] " + message);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String name) {
			return true;
		}

		public boolean isOp() {
			return true;
		}

		// Ignores the value; CraftBukkit's console throws UnsupportedOperationException when its
		// operator status is changed.
		public void setOp(boolean value) {
		}
	};

	public CraftServer() {
		// Creates only world and world_nether; a default server also loads world_the_end.
		worlds.put("world", new CraftWorld(this, "world"));
		worlds.put("world_nether", new CraftWorld(this, "world_nether"));
		Bukkit.setServer(this);
	}

	public void log(String line) {
		output.add(line);
		System.out.println(line);
	}

	public List<String> getOutput() {
		return output;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public SimplePluginManager getPluginManager() {
		return pluginManager;
	}

	public CraftScheduler getScheduler() {
		return scheduler;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/** Loads the plugin.yml on the class path and enables its plugin. */
	public JavaPlugin loadPlugin() throws ReflectiveOperationException {
		// Takes only the plugin named by the plugin.yml on the class path; the real server loads
		// every jar in its plugins folder.
		JavaPlugin plugin = JavaPluginLoader.load(this);
		plugins.add(plugin);
		log("[Server] Enabling " + plugin.getName() + " v" + plugin.getDescription().getVersion());
		JavaPluginLoader.enable(plugin);
		return plugin;
	}

	public void disablePlugins() {
		for (JavaPlugin plugin : plugins) {
			log("[Server] Disabling " + plugin.getName());
			JavaPluginLoader.disable(plugin);
			pluginManager.unregister(plugin);
			scheduler.cancelTasks(plugin);
		}
	}

	public void tick(long ticks) {
		// Ticks run only on request and back to back, not twenty a second as on a running server.
		for (long i = 0; i < ticks; i++) {
			scheduler.tick();
		}
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] parts = commandLine.trim().replaceFirst("^/", "").split(" ");
		String[] args = Arrays.copyOfRange(parts, 1, parts.length);
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(parts[0]);
			if (command != null && plugin.isEnabled()) {
				return command.execute(sender, parts[0], args);
			}
		}
		// Vanilla commands run here only for the console and with no permission check; a real
		// server lets operators run them too.
		if (sender == console && vanillaCommand(parts[0], args)) {
			return true;
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}

	/** The server's own console commands that set up a world: op, gamemode, setblock, summon, weather. */
	private boolean vanillaCommand(String label, String[] a) {
		switch (label.toLowerCase()) {
		case "op":
			setOp(a[0], true);
			log("[Server] Made " + a[0] + " a server operator");
			return true;
		case "gamemode":
			findPlayer(a[1]).setGameMode(GameMode.valueOf(a[0].toUpperCase()));
			return true;
		case "setblock":
			CraftWorld w = (CraftWorld) getWorld(a.length > 5 ? a[5] : "world");
			w.setBlock(Integer.parseInt(a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2]), material(a[3]), a.length > 4 ? Byte.parseByte(a[4]) : 0);
			return true;
		case "summon":
			World in = getWorld(a.length > 4 ? a[4] : "world");
			in.spawnEntity(new Location(in, Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3])), EntityType.valueOf(a[0].toUpperCase()));
			return true;
		case "weather":
			World world = getWorld(a.length > 1 ? a[1] : "world");
			WeatherChangeEvent e = new WeatherChangeEvent(world);
			pluginManager.callEvent(e);
			log("[" + world.getName() + "] weather " + (e.isCancelled() ? "change to " + a[0] + " was cancelled" : "is now " + a[0]));
			return true;
		default:
			return false;
		}
	}

	public static Material material(String name) {
		return name.matches("\\d+") ? Material.getMaterial(Integer.parseInt(name)) : Material.valueOf(name.toUpperCase());
	}

	public boolean isOp(String name) {
		return ops.contains(name.toLowerCase());
	}

	public void setOp(String name, boolean op) {
		if (op) {
			ops.add(name.toLowerCase());
		} else {
			ops.remove(name.toLowerCase());
		}
	}

	public Collection<CraftPlayer> getOnlinePlayers() {
		// A copy that later joins and quits leave unchanged; Bukkit returns a live unmodifiable
		// view.
		return new ArrayList<CraftPlayer>(players);
	}

	public int getMaxPlayers() {
		// Fixed at 20; the real server takes max-players from server.properties.
		return 20;
	}

	public Player getPlayer(String name) {
		// Matches whole names only, ignoring case; Bukkit's getPlayer falls back to an online name
		// that starts with the given text.
		for (CraftPlayer p : players) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	public CraftPlayer findPlayer(String name) {
		CraftPlayer p = (CraftPlayer) getPlayer(name);
		if (p == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return p;
	}

	public World getWorld(String name) {
		if (name == null) {
			throw new IllegalArgumentException("Name cannot be null");
		}
		// Exact, case-sensitive lookup, so "World" gives null here; CraftBukkit lowercases the
		// name first.
		return worlds.get(name);
	}

	public List<World> getWorlds() {
		return new ArrayList<World>(worlds.values());
	}

	public int broadcastMessage(String message) {
		for (CraftPlayer p : getOnlinePlayers()) {
			p.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	public boolean addRecipe(Recipe recipe) {
		recipes.add(recipe);
		return true;
	}

	public void clearRecipes() {
		recipes.clear();
	}

	public List<Recipe> getRecipes() {
		return recipes;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new CraftInventory(owner, size, title);
	}

	public Merchant createMerchant(String title) {
		return new CraftMerchantCustom(title);
	}

	/** A player joins at the spawn of "world"; the join message, if left, goes to everyone. */
	public CraftPlayer join(String name) {
		CraftPlayer p = new CraftPlayer(this, name, worlds.get("world").getSpawnLocation(), !playedBefore.add(name.toLowerCase()));
		players.add(p);
		log("[Server] " + name + " joined at " + p.getLocation());
		PlayerJoinEvent e = new PlayerJoinEvent(p, "§e" + name + " joined the game");
		pluginManager.callEvent(e);
		if (e.getJoinMessage() != null) {
			broadcastMessage(e.getJoinMessage());
		}
		return p;
	}

	public void quit(CraftPlayer p) {
		PlayerQuitEvent e = new PlayerQuitEvent(p, "§e" + p.getName() + " left the game");
		pluginManager.callEvent(e);
		players.remove(p);
		log("[Server] " + p.getName() + " left");
		if (e.getQuitMessage() != null) {
			broadcastMessage(e.getQuitMessage());
		}
	}

	/** A player's death drops the inventory where the player died; a mob's death removes it. */
	public void die(Entity target, Player killer) {
		CraftEntity dead = CraftEntity.of(target);
		dead.setKiller(killer);
		dead.setHealth(0);
		dead.setDead(true);
		Location at = target.getLocation();
		List<ItemStack> drops = new ArrayList<ItemStack>();
		if (target instanceof CraftPlayer) {
			CraftPlayer p = (CraftPlayer) target;
			for (ItemStack item : p.getInventory().getContents()) {
				if (item != null) {
					drops.add(item);
				}
			}
			log("[Server] " + p.getName() + " died" + (killer != null ? ", killed by " + killer.getName() : ""));
			PlayerDeathEvent e = new PlayerDeathEvent(p, drops, p.getName() + (killer != null ? " was slain by " + killer.getName() : " died"));
			pluginManager.callEvent(e);
			if (e.getDeathMessage() != null) {
				broadcastMessage(e.getDeathMessage());
			}
			p.getInventory().clear();
		} else {
			pluginManager.callEvent(new EntityDeathEvent((LivingEntity) target, drops));
			target.remove();
		}
		for (ItemStack item : drops) {
			at.getWorld().dropItemNaturally(at, item);
		}
	}

	/** What PERFORM_RESPAWN does: back to full health at the spawn a respawn handler chose. */
	public void respawn(CraftPlayer p) {
		if (!p.isDead()) {
			return;
		}
		p.setDead(false);
		p.setKiller(null);
		p.setHealth(p.getMaxHealth());
		// Always offers the spawn of world, never a bed spawn as the real server may.
		PlayerRespawnEvent e = new PlayerRespawnEvent(p, worlds.get("world").getSpawnLocation(), false);
		pluginManager.callEvent(e);
		log("[Server] " + p.getName() + " respawned");
		p.teleport(e.getRespawnLocation());
	}

	/** One hand hit of one health point; a hit that leaves no health kills. */
	public void hit(Player attacker, Entity target) {
		EntityDamageByEntityEvent e = new EntityDamageByEntityEvent(attacker, target, 1);
		if (!call(e, attacker.getName() + " hits " + target)) {
			CraftEntity hurt = CraftEntity.of(target);
			// Takes the flat damage with no armour or other reduction, which the real server
			// applies.
			hurt.setHealth(Math.max(0, hurt.getHealth() - e.getDamage()));
			if (hurt.getHealth() == 0) {
				die(target, attacker);
			}
		}
	}

	/** The block is set, then BlockPlaceEvent; a cancelled place puts the old block back. */
	public void place(CraftPlayer p, Block b, Material type, String[] signLines) {
		Material oldType = b.getType();
		byte oldData = b.getData();
		b.setType(type);
		System.arraycopy(signLines, 0, ((CraftWorld) b.getWorld()).getSignLines(b.getX(), b.getY(), b.getZ()), 0, Math.min(4, signLines.length));
		if (call(new BlockPlaceEvent(b, p), p.getName() + " places " + type)) {
			((CraftWorld) b.getWorld()).setBlock(b.getX(), b.getY(), b.getZ(), oldType, oldData);
		}
	}

	/** BlockBreakEvent; when it is not cancelled the block turns to air and drops itself. */
	public void breakBlock(CraftPlayer p, Block b) {
		Material type = b.getType();
		byte data = b.getData();
		if (!call(new BlockBreakEvent(b, p), p.getName() + " breaks " + b) && type != Material.AIR) {
			b.setType(Material.AIR);
			// Drops the block itself with its data in any game mode; the real server drops the
			// block's own loot, such as cobblestone for stone, and nothing in creative.
			b.getWorld().dropItemNaturally(b.getLocation(), new ItemStack(type, 1, data));
		}
	}

	/** A right-click on a block, or on the air when the block is null. */
	public void rightClick(CraftPlayer p, Block b) {
		call(new PlayerInteractEvent(p, b == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, heldItem(p), b), p.getName() + " right-clicks " + (b == null ? "the air" : b));
	}

	/** A right-click on an entity; an empty item frame takes one of the held item. */
	public void rightClick(CraftPlayer p, Entity target) {
		if (!call(new PlayerInteractEntityEvent(p, target), p.getName() + " right-clicks " + target) && target instanceof ItemFrame) {
			ItemFrame frame = (ItemFrame) target;
			ItemStack hand = p.getInventory().getItemInMainHand();
			if (frame.getItem().getType() == Material.AIR && hand.getType() != Material.AIR) {
				ItemStack one = hand.clone();
				one.setAmount(1);
				frame.setItem(one);
				hand.setAmount(hand.getAmount() - 1);
				p.getInventory().setItemInMainHand(hand.getAmount() > 0 ? hand : null);
				log("[Server] " + target + " now holds " + one);
			}
		}
	}

	/** The player stands on the block and triggers it (a PHYSICAL interaction). */
	public void step(CraftPlayer p, Block b) {
		Location on = p.getLocation();
		p.setLocation(new Location(b.getWorld(), b.getX() + 0.5, b.getY(), b.getZ() + 0.5, on.getYaw(), on.getPitch()));
		call(new PlayerInteractEvent(p, Action.PHYSICAL, heldItem(p), b), p.getName() + " steps on " + b);
	}

	private static ItemStack heldItem(CraftPlayer p) {
		ItemStack hand = p.getInventory().getItemInMainHand();
		return hand.getType() == Material.AIR ? null : hand;
	}

	/** A click on a raw slot of the open view; an uncancelled click takes the item into the player's inventory. */
	public void click(CraftPlayer p, int rawSlot) {
		InventoryView view = p.getOpenInventory();
		if (view == null) {
			log("[" + p.getName() + "] has no inventory open");
			return;
		}
		InventoryClickEvent e = new InventoryClickEvent(view, rawSlot);
		ItemStack item = e.getCurrentItem();
		if (!call(e, p.getName() + " clicks slot " + rawSlot + " (" + item + ")") && item != null && e.getClickedInventory() != p.getInventory()) {
			e.getClickedInventory().setItem(e.getSlot(), null);
			p.getInventory().addItem(item);
			log("[" + p.getName() + "] took " + item);
		}
	}

	public void burn(Block b) {
		if (!call(new BlockBurnEvent(b), "fire burns " + b)) {
			b.setType(Material.AIR);
		}
	}

	public void ignite(Block b) {
		// Only fires the event; no fire block is set.
		call(new BlockIgniteEvent(b, null), "fire starts at " + b);
	}

	/** An explosion that would break every non-air block within one block of the spot. */
	public void explode(Location at) {
		List<Block> blocks = new ArrayList<Block>();
		for (int x = -1; x <= 1; x++) {
			for (int y = -1; y <= 1; y++) {
				for (int z = -1; z <= 1; z++) {
					Block b = at.getWorld().getBlockAt(at.getBlockX() + x, at.getBlockY() + y, at.getBlockZ() + z);
					if (b.getType() != Material.AIR) {
						blocks.add(b);
					}
				}
			}
		}
		EntityExplodeEvent e = new EntityExplodeEvent(null, at, blocks);
		if (!call(e, "explosion at " + at)) {
			log("[Server] the explosion breaks " + e.blockList().size() + " blocks");
			// Broken blocks drop no items here; the real server drops them according to the
			// event's yield.
			for (Block b : e.blockList()) {
				b.setType(Material.AIR);
			}
		}
	}

	/** Prints what happens, fires the event and tells when it was cancelled; true when it was. */
	private boolean call(org.bukkit.event.Event event, String what) {
		log("[Server] " + what);
		pluginManager.callEvent(event);
		if (((Cancellable) event).isCancelled()) {
			log("[Server] ... cancelled");
		}
		return ((Cancellable) event).isCancelled();
	}
}
