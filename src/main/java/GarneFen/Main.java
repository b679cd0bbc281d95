/*
 * Starts the plugin and sets up everything it adds to the server, but only when the server version
 * string contains "MC: 1.11". It registers the event listeners and the skypvp command executor,
 * and most of them are given this instance to work with. It then loads the kit, kit menu, default
 * kit, villager trade and spawn data through static methods on the file classes. Optional MySQL
 * storage and extra crafting recipes follow, each switched by a boolean in config.yml. On disable
 * it closes MySQL when the flag is set and clears recipes.
 */
package GarneFen;

import GarneFen.API.API;
import GarneFen.Command.SkyPvPCommand;
import GarneFen.Files.DefaultKitFile;
import GarneFen.Files.KitsFile;
import GarneFen.Files.KitsMenuFile;
import GarneFen.Files.SpawnLocationsFile;
import GarneFen.Files.StatsFile;
import GarneFen.Files.VillagerTradesFile;
import GarneFen.Listeners.AutoClearLag;
import GarneFen.Listeners.FreeItemFrames;
import GarneFen.Listeners.InfiniteAnvils;
import GarneFen.Listeners.InventoryClick;
import GarneFen.Listeners.ItemClick;
import GarneFen.Listeners.JoinSign;
import GarneFen.Listeners.JumpPads;
import GarneFen.Listeners.LuckyBlocks;
import GarneFen.Listeners.NoBuild;
import GarneFen.Listeners.OpenKitsInventory;
import GarneFen.Listeners.PlayerDamage;
import GarneFen.Listeners.PlayerDeath;
import GarneFen.Listeners.PlayerJoin;
import GarneFen.Listeners.PlayerQuit;
import GarneFen.Listeners.PlayerStatsScoreboard;
import GarneFen.Listeners.VillagerShops;
import GarneFen.Listeners.WeatherChange;
import GarneFen.MySQL.MySQL_Connection;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Merchant;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public ArrayList<Location> bLocation = new ArrayList<Location>();
	public Merchant merchant;

	public void onEnable(){
		// Bukkit.getVersion returns text ending in "(MC: 1.11.2)" or similar, so any 1.11.x build
		// passes this check. On any other version nothing is registered or loaded; the else branch
		// only logs a message, and the plugin stays enabled but does nothing.
		if(Bukkit.getVersion().contains("MC: 1.11")){
			// Every listener except OpenKitsInventory and AutoClearLag is built with this plugin
			// instance.
			getServer().getPluginManager().registerEvents(new JoinSign(this), this);
			getServer().getPluginManager().registerEvents(new InfiniteAnvils(this), this);
			getServer().getPluginManager().registerEvents(new PlayerDamage(this), this);
			getServer().getPluginManager().registerEvents(new PlayerDeath(this), this);
			getServer().getPluginManager().registerEvents(new  PlayerStatsScoreboard(this), this);
			getServer().getPluginManager().registerEvents(new API(this), this );
			getServer().getPluginManager().registerEvents(new PlayerJoin(this), this);
			getServer().getPluginManager().registerEvents(new PlayerQuit(this), this);
			getServer().getPluginManager().registerEvents(new NoBuild(this), this);
			getServer().getPluginManager().registerEvents(new FreeItemFrames(this), this);
			getServer().getPluginManager().registerEvents(new OpenKitsInventory(), this);
			getServer().getPluginManager().registerEvents(new InventoryClick(this), this);
			getServer().getPluginManager().registerEvents(new JumpPads(this), this);
			getServer().getPluginManager().registerEvents(new AutoClearLag(), this);
			getServer().getPluginManager().registerEvents(new WeatherChange(this), this);
			getServer().getPluginManager().registerEvents(new VillagerShops(this), this);
			getServer().getPluginManager().registerEvents(new LuckyBlocks(this), this);
			getServer().getPluginManager().registerEvents(new ItemClick(this), this);
			getCommand("skypvp").setExecutor(new SkyPvPCommand(this));

			// The file classes are registered as listeners too, and their static loaders run right
			// after. saveDefaultConfig comes before them, so config.yml exists on disk before the
			// getConfig lookups later in this method.
			getServer().getPluginManager().registerEvents(new SpawnLocationsFile(), this);
			getServer().getPluginManager().registerEvents(new StatsFile(), this);
			getServer().getPluginManager().registerEvents(new DefaultKitFile(), this);
			getServer().getPluginManager().registerEvents(new KitsFile(), this);
			getServer().getPluginManager().registerEvents(new KitsMenuFile(), this);
			getServer().getPluginManager().registerEvents(new VillagerTradesFile(), this);
			saveDefaultConfig();
			KitsFile.LoadKits();
			KitsMenuFile.LoadMenu();
			DefaultKitFile.LoadDefaultKit();
			VillagerTradesFile.LoadDefaultTrades();

			// Spawn locations are loaded here, before finished() is queried, so the warning below
			// reflects the data just read.
			SpawnLocationsFile.LoadLocs();

			// Default MySQL settings are applied on every start, even when MySQL is switched off.
			MySQL_Connection.setDefaultMySQL();

			if(!SpawnLocationsFile.finished()) {
				Bukkit.getConsoleSender().sendMessage("§8[§bLucky§3SkyPvP§8] §c§lWARNING: §r§4GarneFen is not finished yet! /skypvp finish to Finish it!");
			}
			// getBoolean falls back to the bundled default and then to false. So a
			// ClearLag.Enabled key missing from both leaves auto clear lag off.
			if(getConfig().getBoolean("ClearLag.Enabled") == true){
				AutoClearLag.AutoCL(this);
				Bukkit.getConsoleSender().sendMessage("§bLucky§3SkyPvP §eDebug§7: §cActivated Autoclearlag successfully!");
			}
			// The three MySQL steps run in this order and only when Config.Use MySQL is true.
			if(getConfig().getBoolean("Config.Use MySQL") == true) {
				MySQL_Connection.connectMySQL();

				MySQL_Connection.connect();

				MySQL_Connection.addTable();
			}
			if(getConfig().getBoolean("Lucky Blocks.Enabled") == true) {
				// The Lucky Block is a sponge with a custom display name. It is crafted from eight
				// gold ingots around a furnace in the centre slot.
				ItemStack lb = new ItemStack(Material.SPONGE);
				ItemMeta lbm = lb.getItemMeta();
				lbm.setDisplayName("§6Lucky Block");
				lb.setItemMeta(lbm);
				ShapedRecipe recipe9 = new ShapedRecipe(lb);
				recipe9.shape("GGG","GOG","GGG");
				recipe9.setIngredient('O', Material.FURNACE);
				recipe9.setIngredient('G', Material.GOLD_INGOT);
				Bukkit.addRecipe(recipe9);
			}
			if(getConfig().getBoolean("Config.Emerald Tools") == true) {
				// Each "Emerald" piece is a diamond item given a custom name and a level 2
				// enchantment: Protection for armour, Sharpness for the sword, Efficiency for the
				// pickaxe. HIDE_ENCHANTS keeps the enchantment lines out of the tooltip. The third
				// argument, true, lets the enchant level ignore the usual level limits.
				ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET);
				ItemMeta helmetM = helmet.getItemMeta();
				helmetM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
				helmetM.setDisplayName("§2Emerald Helmet");
				helmetM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				helmet.setItemMeta(helmetM);

				ItemStack chets = new ItemStack(Material.DIAMOND_CHESTPLATE);
				ItemMeta chestM = chets.getItemMeta();
				chestM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
				chestM.setDisplayName("§2Emerald Chestplate");
				chestM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				chets.setItemMeta(chestM);

				ItemStack leggings = new ItemStack(Material.DIAMOND_LEGGINGS);
				ItemMeta leggingsM = leggings.getItemMeta();
				leggingsM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
				leggingsM.setDisplayName("§2Emerald Leggings");
				leggingsM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				leggings.setItemMeta(leggingsM);

				ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS);
				ItemMeta bootsM = boots.getItemMeta();
				bootsM.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
				bootsM.setDisplayName("§2Emerald Boots");
				bootsM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				boots.setItemMeta(bootsM);

				ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
				ItemMeta swordM = sword.getItemMeta();
				swordM.addEnchant(Enchantment.DAMAGE_ALL, 2, true);
				swordM.setDisplayName("§2Emerald Sword");
				swordM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				sword.setItemMeta(swordM);

				ItemStack pick = new ItemStack(Material.DIAMOND_PICKAXE);
				ItemMeta pickM = pick.getItemMeta();
				pickM.addEnchant(Enchantment.DIG_SPEED, 2, true);
				pickM.setDisplayName("§2Emerald Pickaxe");
				pickM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				pick.setItemMeta(pickM);

				// 'A' is used in the shapes but never given an ingredient, so Bukkit treats those
				// slots as empty. This recipe takes five emeralds in the top two rows, like a
				// vanilla helmet shape.
				ShapedRecipe recipe1 = new ShapedRecipe(helmet);
				recipe1.shape("EEE","EAE","AAA");
				recipe1.setIngredient('E', Material.EMERALD);
				ShapedRecipe recipe2 = new ShapedRecipe(chets);
				recipe2.shape("EAE","EEE","EEE");
				recipe2.setIngredient('E', Material.EMERALD);
				ShapedRecipe recipe3 = new ShapedRecipe(leggings);
				recipe3.shape("EEE","EAE","EAE");
				recipe3.setIngredient('E', Material.EMERALD);
				ShapedRecipe recipe4 = new ShapedRecipe(boots);
				recipe4.shape("EAE","EAE","AAA");
				recipe4.setIngredient('E', Material.EMERALD);
				// Boots get two recipes because a shaped recipe is fixed to its rows. recipe4
				// places the emeralds in the top two rows and recipe5 in the bottom two, so either
				// placement crafts boots.
				ShapedRecipe recipe5 = new ShapedRecipe(boots);
				recipe5.shape("AAA","EAE","EAE");
				recipe5.setIngredient('E', Material.EMERALD);
				ShapedRecipe recipe6 = new ShapedRecipe(sword);
				recipe6.shape("AEA","AEA","ASA");
				recipe6.setIngredient('E', Material.EMERALD);
				recipe6.setIngredient('S', Material.STICK);
				// The pickaxe takes three emeralds on top and two sticks down the middle column.
				// The sword above takes two emeralds over one stick.
				ShapedRecipe recipe7 = new ShapedRecipe(pick);
				recipe7.shape("EEE","ASA","ASA");
				recipe7.setIngredient('E', Material.EMERALD);
				recipe7.setIngredient('S', Material.STICK);
				// This is the helmet shape from recipe1 shifted down one row, so the helmet can be
				// crafted from either the top or the bottom of the grid.
				ShapedRecipe recipe8 = new ShapedRecipe(helmet);
				recipe8.shape("AAA","EEE","EAE");
				recipe8.setIngredient('E', Material.EMERALD);
				// The recipes are only added to the server here. Building a ShapedRecipe alone
				// does not make it craftable.
				Bukkit.addRecipe(recipe1);
				Bukkit.addRecipe(recipe2);
				Bukkit.addRecipe(recipe3);
				Bukkit.addRecipe(recipe4);
				Bukkit.addRecipe(recipe5);
				Bukkit.addRecipe(recipe6);
				Bukkit.addRecipe(recipe7);
				Bukkit.addRecipe(recipe8);
			}
			Bukkit.getConsoleSender().sendMessage("§bLucky§3SkyPvP §eDebug§7: §2Plugin with Version §5" + getDescription().getVersion() + " §2activated!");
		}else{
			Bukkit.getConsoleSender().sendMessage("§bLucky§3SkyPvP §eDebug§7: §cYou have to use MC 1.11 to activate this Plugin!");
		}

	}
	public void onDisable(){
		// The MySQL flag is read again at shutdown. close runs only when the current config says
		// MySQL is in use.
		if(getConfig().getBoolean("Config.Use MySQL") == true) {
			MySQL_Connection.close();
		}
		// clearRecipes removes every recipe from the server, not just the Lucky Block and Emerald
		// recipes registered in onEnable.
		Bukkit.clearRecipes();
		Bukkit.getConsoleSender().sendMessage("§bLucky§3SkyPvP §eDebug§7: §cPlugin with Version §5" + getDescription().getVersion() + " §cdeactivated!");
	}

	/**
	 * With copyDefaults set, saveConfig writes any bundled default keys missing from config.yml
	 * back into the file, along with the keys already there.
	 */
	public void loadConfig(){
		FileConfiguration cfg = getConfig();
		cfg.options().copyDefaults(true);
		saveConfig();
	}
}
