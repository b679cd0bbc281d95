// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.craftbukkit.v1_11_R1.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.v1_11_R1.EntityPlayer;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_11_R1.CraftServer;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_11_R1.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_11_R1.inventory.CraftInventoryPlayer;
import org.bukkit.craftbukkit.v1_11_R1.inventory.CraftMerchantCustom;
import org.bukkit.craftbukkit.v1_11_R1.scoreboard.CraftScoreboard;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.Merchant;
import org.bukkit.inventory.MerchantRecipe;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;

/** An online player; what the player would see is printed as "[name] ...". */
public class CraftPlayer extends CraftEntity implements Player {

	private final CraftServer server;
	private final String name;
	private final UUID uuid;
	private final boolean playedBefore;
	private final EntityPlayer handle = new EntityPlayer(this);
	private final CraftInventoryPlayer inventory = new CraftInventoryPlayer(this);
	private GameMode gameMode = GameMode.SURVIVAL;
	private InventoryView openView;
	private Scoreboard scoreboard;

	public CraftPlayer(CraftServer server, String name, Location spawn, boolean playedBefore) {
		super(EntityType.PLAYER, spawn);
		this.server = server;
		this.name = name;
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.playedBefore = playedBefore;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public void sendMessage(String message) {
		log("[" + name + "] " + message);
	}

	public boolean isOp() {
		return server.isOp(name);
	}

	public void setOp(boolean value) {
		server.setOp(name, value);
	}

	/** Only ops hold permissions here. */
	public boolean hasPermission(String permission) {
		return isOp();
	}

	public boolean performCommand(String command) {
		return server.dispatchCommand(this, command);
	}

	/** Moves the player; a move into another world fires PlayerChangedWorldEvent. */
	@Override
	public boolean teleport(Location to) {
		World from = getWorld();
		// No PlayerTeleportEvent is fired and the move cannot be cancelled, unlike Bukkit; only a
		// change of world is announced.
		super.teleport(to);
		log("[" + name + "] teleported to " + to);
		if (from != to.getWorld()) {
			server.getPluginManager().callEvent(new PlayerChangedWorldEvent(this));
		}
		return true;
	}

	public CraftInventoryPlayer getInventory() {
		return inventory;
	}

	public InventoryView openInventory(Inventory inv) {
		openView = new InventoryView(inv, this);
		log("[" + name + "] opened inventory \"" + inv.getName() + "\" (" + inv.getSize() + " slots): " + ((CraftInventory) inv).describe());
		return openView;
	}

	public InventoryView getOpenInventory() {
		return openView;
	}

	public InventoryView openMerchant(Merchant merchant, boolean force) {
		// This stub opens no view and returns null, where Bukkit returns the trade window's
		// InventoryView.
		openView = null;
		log("[" + name + "] opened merchant \"" + ((CraftMerchantCustom) merchant).getTitle() + "\" with " + merchant.getRecipeCount() + " trades:");
		for (MerchantRecipe r : merchant.getRecipes()) {
			log("[" + name + "]   " + r.getIngredients() + " -> " + r.getResult());
		}
		return null;
	}

	public void closeInventory() {
		if (openView != null) {
			openView = null;
			log("[" + name + "] closed the inventory");
		}
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		log("[" + name + "] game mode is now " + mode);
	}

	public void playEffect(Location location, Effect effect, int data) {
		log("[" + name + "] sees effect " + effect + " at " + location);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// Location, volume and pitch are ignored and only the sound's name is printed.
		log("[" + name + "] hears sound " + sound);
	}

	@Override
	public boolean addPotionEffect(PotionEffect effect, boolean force) {
		log("[" + name + "] got potion effect " + effect);
		return super.addPotionEffect(effect, force);
	}

	@Override
	public void setVelocity(org.bukkit.util.Vector velocity) {
		super.setVelocity(velocity);
		log("[" + name + "] is launched with velocity " + velocity);
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
		log("[" + name + "] sidebar: " + String.join(" | ", ((CraftScoreboard) scoreboard).getSidebarLines()));
	}

	public CraftWorld getCraftWorld() {
		return (CraftWorld) getWorld();
	}

	@Override
	public String toString() {
		return name;
	}
}
