/*
 * Runs the /skypvp command. The single onCommand method reads its message texts from the plugin
 * config, then branches on the number of arguments and on the first argument. Help, reload and
 * version answer in any world; every other subcommand runs only while the player stands in the
 * world named by Config.Enabled World. Spawn points are kept in SpawnLocationsFile as four slots:
 * setspawn fills them in order, and join and spawn pick one at random. Several actions are put off
 * by a number of ticks through the Bukkit scheduler, and getItem builds item stacks from numeric
 * ids.
 */
package GarneFen.Command;

import GarneFen.API.API;
import GarneFen.Files.DefaultKitFile;
import GarneFen.Files.KitsFile;
import GarneFen.Files.KitsMenuFile;
import GarneFen.Files.SpawnLocationsFile;
import GarneFen.Files.StatsFile;
import GarneFen.Files.VillagerTradesFile;
import GarneFen.Listeners.OpenKitsInventory;
import GarneFen.Listeners.PlayerStatsScoreboard;
import GarneFen.Main;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Llama;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.entity.PolarBear;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Shulker;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Bukkit calls onCommand for each use of the command this executor is registered for; the class
 * keeps no state between calls apart from the plugin reference.
 */
public class SkyPvPCommand implements CommandExecutor{
	
	/**
	 * Plugin instance, used for config lookups, for the plugin description and as the owner of
	 * every scheduled task.
	 */
	private Main pl;
	
	public SkyPvPCommand(Main main) {
		this.pl = main;
	}
	
	/**
	 * Works by independent if-blocks rather than else-if chains, so an unknown subcommand matches
	 * nothing and gets no reply. Players outside the enabled world get the not-in-world message
	 * whatever the arguments, even after help, reload or version has already answered. Senders
	 * that are not players get no command at all.
	 */
	public boolean onCommand(CommandSender s, Command cmd, String cmdlabel, final String[] args) {
		// Each of these keys has to be present in the config, because getString returns null for a
		// missing key and the replace call would then throw. Replacing & with § turns config
		// colour codes into Minecraft formatting codes.
		String NoPlayerMsg = pl.getConfig().getString("Command Messages.No Player").replace("&", "§");
		String NoPermission = pl.getConfig().getString("Command Messages.No Permissions").replace("&", "§");
		String noWorld = pl.getConfig().getString("Command Messages.Not In World").replace("&", "§");
		String KitsDisabled = pl.getConfig().getString("Kits.Disabled Message").replace("&", "§");
		String SpawnTeleport = pl.getConfig().getString("Teleportation.Teleport").replace("&", "§");
		String SpawnTeleported = pl.getConfig().getString("Teleportation.Teleported").replace("&", "§");
		String teleportCaled = pl.getConfig().getString("Teleportation.Teleport Cancled").replace("&", "§");
		String setSpawnMessage = pl.getConfig().getString("Command Messages.Spawn Set").replace("&", "§");
		String villagerRemoved = pl.getConfig().getString("Command Messages.Villager Removed").replace("&", "§");
		String villagerNotRemoved = pl.getConfig().getString("Command Messages.Villager Removed Error").replace("&", "§");
		String reloadedM = pl.getConfig().getString("Command Messages.Configs Reloaded").replace("&", "§");
		String StatsError = pl.getConfig().getString("Command Messages.Stats Error").replace("&", "§");
		// Read without colour conversion, because it is compared as a world name and is not shown
		// to players.
		String enabledWorld = pl.getConfig().getString("Config.Enabled World");
		// A count of seconds, turned into ticks when the spawn teleport is scheduled.
		int Time = pl.getConfig().getInt("Teleportation.To Spawn Time");
		
		if(s instanceof Player) {
			Player p = (Player) s;
			// The help text depends on permission: holders of SkyPvP.Admin also see the admin
			// subcommands.
			if(args.length == 0) {
				if(p.hasPermission("SkyPvP.Admin")) {
					p.sendMessage("§8[§bLucky§3SkyPvP§8] §eCommands");
					p.sendMessage("     §cFor Admins:");
					p.sendMessage("     §3/skypvp setspawn      §8{§b4 times§8}"); // /skypvp setspawn
					p.sendMessage("     §3/skypvp spawnvillager"); // /skypvp spawnvillager
					p.sendMessage("     §3/skypvp removevillager");
					p.sendMessage("     §3/skypvp finish"); // Setzt die boolean auf true
					p.sendMessage("     §3/skypvp clearlag");
					p.sendMessage("     §3/skypvp reload");
					p.sendMessage("     §3/skypvp version");
					p.sendMessage(" ");
					p.sendMessage("     §cFor Players:");
					p.sendMessage("     §3/skypvp spawn"); // /skypvp spawn
					p.sendMessage("     §3/skypvp join"); // /skypvp join
					p.sendMessage("     §3/skypvp leave"); // Commands is in the Config
					p.sendMessage("     §3/skypvp stats <Player>");
					p.sendMessage("     §3/skypvp kits");
					p.sendMessage("     §3/skypvp defaultkit");
					p.sendMessage("  ");
					p.sendMessage("  §3»§e» §bLucky§3§lSky§r§3PvP §bby ExampleDev §e«§3«");
				}else {
					p.sendMessage("§8[§bLucky§3SkyPvP§8] §eCommands");
					p.sendMessage("     §cFor Players:");
					p.sendMessage("     §3/skypvp spawn"); // /skypvp spawn
					p.sendMessage("     §3/skypvp join"); // /skypvp join
					p.sendMessage("     §3/skypvp leave"); // Must be in the Config
					p.sendMessage("     §3/skypvp stats <Player>");
					p.sendMessage("     §3/skypvp kits");
					p.sendMessage("     §3/skypvp defaultkit");
				}
			}
			
			// Reload and version are checked here, before the world check, so they work from any
			// world.
			if(args.length == 1) {
				
				if(args[0].equalsIgnoreCase("reload")) {
					if(p.hasPermission("SkyPvP.Admin")) {
						// Reloads the main config and then each data file, so later commands read
						// the new values; message strings already read at the top of this call
						// keep their old text.
						pl.reloadConfig();
						DefaultKitFile.reload();
						KitsFile.reload();
						KitsMenuFile.reload();
						StatsFile.reload();
						SpawnLocationsFile.reload();
						VillagerTradesFile.reload();
						p.sendMessage(reloadedM);
					}else {
						p.sendMessage(NoPermission);
					}
				}if(args[0].equalsIgnoreCase("version")) {
					if(p.hasPermission("SkyPvP.Admin")) {
						p.sendMessage("§7§oWait a Moment...");
						
						// The reply arrives 25 ticks (about 1.25 seconds at 20 ticks per second)
						// after the wait notice, and runs on the main server thread.
						Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
							
							public void run() {
								p.sendMessage("");
								p.sendMessage("§7Plugin Version: §9" + pl.getDescription().getVersion());
								p.sendMessage("§7Plugin Author: §9" + pl.getDescription().getAuthors());
								p.sendMessage("§7Plugin Bukkit/Spigot Version: §9git-Spigot-f950f8e-b6ad714 (MC: 1.11)");
								p.sendMessage("§7Server Bukkit/Spigot Version: §9" + Bukkit.getVersion());
							}
						}, 25);
					}else {
						p.sendMessage(NoPermission);
					}
				}
			}
			
			// The match ignores case, so a player in "SkyPvP" passes when the config says
			// "skypvp"; a missing config entry gives null, which never matches.
			if(p.getWorld().getName().equalsIgnoreCase(enabledWorld)) {
				
				
				// With exactly one argument, each of the following blocks tests its own subcommand
				// name, and at most one of them can match.
				if(args.length == 1) {
					
					if(args[0].equalsIgnoreCase("finish")) {
						if(p.hasPermission("SkyPvP.Admin")) {
							
							// Only the first finish changes anything: it stores Finished as true
							// and saves the file, and later calls just get the already-finished
							// reply.
							if(SpawnLocationsFile.finished() == false) {
								SpawnLocationsFile.cfg_locs_file.set("Finished", true);
								SpawnLocationsFile.saveFile();
								
								p.sendMessage(pl.getConfig().getString("Command Messages.Lucky SkyPvP Finished Admin").replace("&", "§"));
								
								// Every player in the enabled world at that moment gets a fresh
								// scoreboard and the ready title.
								for(Player all : Bukkit.getWorld(enabledWorld).getPlayers()) {
									PlayerStatsScoreboard.updateScoreboard(all);
									
									API.sendTitle(all, "§bLucky§3SkyPvP §7§oby ExampleDev", 5, 100, 5, "§bGarneFen is now Ready!", 5, 100, 5);
								}
							}else{
								p.sendMessage("§8[§bLucky§3SkyPvP§8] §cGarneFen is already finished!");
							}
							
						}else {
							p.sendMessage(NoPermission);
						}
					}
					
					// Needs its own permission, SkyPvP.SetSpawn, not the admin one.
					if(args[0].equalsIgnoreCase("setspawn")) { 
						if(p.hasPermission("SkyPvP.SetSpawn")) {
							// Slots are filled in order 1 to 4, using the first one whose Exists
							// flag is false (getBoolean gives false for a missing key). So four
							// calls fill all four slots with the player's position and facing, and
							// a fifth call only gets the all-set message.
							if(SpawnLocationsFile.cfg_locs_file.getBoolean("SkyPvP.Spawn_1.Exists") == false) {
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_1.Exists", true);
								
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_1.World", p.getWorld().getName());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_1.X", p.getLocation().getX());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_1.Y", p.getLocation().getY());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_1.Z", p.getLocation().getZ());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_1.Yaw", p.getLocation().getYaw());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_1.Pitch", p.getLocation().getPitch());
								
								SpawnLocationsFile.saveFile();
								p.sendMessage(setSpawnMessage);
							}else if(SpawnLocationsFile.cfg_locs_file.getBoolean("SkyPvP.Spawn_2.Exists") == false) {
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_2.Exists", true);
								
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_2.World", p.getWorld().getName());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_2.X", p.getLocation().getX());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_2.Y", p.getLocation().getY());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_2.Z", p.getLocation().getZ());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_2.Yaw", p.getLocation().getYaw());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_2.Pitch", p.getLocation().getPitch());
								
								SpawnLocationsFile.saveFile();
								p.sendMessage(setSpawnMessage);
							}else if(SpawnLocationsFile.cfg_locs_file.getBoolean("SkyPvP.Spawn_3.Exists") == false) {
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_3.Exists", true);
								
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_3.World", p.getWorld().getName());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_3.X", p.getLocation().getX());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_3.Y", p.getLocation().getY());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_3.Z", p.getLocation().getZ());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_3.Yaw", p.getLocation().getYaw());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_3.Pitch", p.getLocation().getPitch());
								
								SpawnLocationsFile.saveFile();
								p.sendMessage(setSpawnMessage);
							}else if(SpawnLocationsFile.cfg_locs_file.getBoolean("SkyPvP.Spawn_4.Exists") == false) {
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_4.Exists", true);
								
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_4.World", p.getWorld().getName());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_4.X", p.getLocation().getX());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_4.Y", p.getLocation().getY());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_4.Z", p.getLocation().getZ());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_4.Yaw", p.getLocation().getYaw());
								SpawnLocationsFile.cfg_locs_file.set("SkyPvP.Spawn_4.Pitch", p.getLocation().getPitch());
								
								SpawnLocationsFile.saveFile();
								p.sendMessage(setSpawnMessage);
							}else {
								p.sendMessage("§8[§bLucky§3SkyPvP§8] §cYou have already set all 4 Spawnpoints!");
							}
						}else {
							p.sendMessage(NoPermission);
						}
					}
				
					// All four spawn slots are read, and one that setspawn has filled is picked.
					if(args[0].equalsIgnoreCase("join")) {
						
						// getDouble gives 0 for a missing key. Yaw and pitch were stored as floats
						// but are read back as doubles and cast, because the Location constructor
						// takes floats for them.
						String w1 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_1.World", "");
						double x1 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.X");
						double y1 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Y");
						double z1 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Z");
						float yaw1 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Yaw");
						float pitch1 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Pitch");
						Location Spawn1 = new Location(Bukkit.getWorld(w1), x1, y1, z1, yaw1, pitch1);
						
						String w2 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_2.World", "");
						double x2 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.X");
						double y2 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Y");
						double z2 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Z");
						float yaw2 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Yaw");
						float pitch2 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Pitch");
						Location Spawn2 = new Location(Bukkit.getWorld(w2), x2, y2, z2, yaw2, pitch2);
						
						String w3 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_3.World", "");
						double x3 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.X");
						double y3 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Y");
						double z3 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Z");
						float yaw3 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Yaw");
						float pitch3 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Pitch");
						Location Spawn3 = new Location(Bukkit.getWorld(w3), x3, y3, z3, yaw3, pitch3);
						
						String w4 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_4.World", "");
						double x4 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.X");
						double y4 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Y");
						double z4 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Z");
						float yaw4 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Yaw");
						float pitch4 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Pitch");
						Location Spawn4 = new Location(Bukkit.getWorld(w4), x4, y4, z4, yaw4, pitch4);
						
						// A new Random is made for each join, and the drawn index is then handed
						// to filledSpawnSlot.
						Random r = new Random();
						// nextInt(4) yields 0 to 3 with equal chance, so with all four set each spawn
						// has a 1 in 4 chance.
						int zufall = r.nextInt(4);
						// An unset slot reads its world as "" (no world) and is passed over; -1, no slot set, takes no case.
						zufall = SpawnLocationsFile.filledSpawnSlot(zufall);
						
						// Index 0 to 3 maps to Spawn1 to Spawn4, the same order setspawn fills
						// them in.
						switch(zufall) {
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
						default:
								break;
						}
						
						// The join message goes out 5 ticks after the teleport, to the players in
						// the world the joining player is in at that moment, which is the
						// destination world when the teleport has taken place.
						Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
													
							@EventHandler
							public void run() {
								if(pl.getConfig().getBoolean("Join and Quit.Messages.Join.Enabled") == true) {
									for(Player all : p.getLocation().getWorld().getPlayers()) {
										String JoinMessage = pl.getConfig().getString("Join and Quit.Messages.Join.Message").replace("[P]", p.getName()).replace("&", "§");
										all.sendMessage(JoinMessage);
									}
								}
							}
						}, 5l);
						
						// The scoreboard is updated at once, without the 5-tick delay the join
						// message has.
						if(pl.getConfig().getBoolean("Scoreboard.Enabled") == true) {
							PlayerStatsScoreboard.updateScoreboard(p);
						}
					}
					
					// Places a villager at the player's exact position, named from
					// VillagerTradesFile.
					if(args[0].equalsIgnoreCase("spawnvillager")) {
						if(p.hasPermission("SkyPvP.SpawnShop")) {
							String name = VillagerTradesFile.cfg.getString("Villagers.MainMenu.Name").replace("&", "§");
							
							Location loc = p.getLocation();
							
							// spawnEntity returns an Entity; the cast holds because
							// EntityType.VILLAGER is requested.
							Villager v = (Villager) p.getWorld().spawnEntity(loc, EntityType.VILLAGER);
								v.setCustomName(name);
								v.setCustomNameVisible(true);
								// In the Bukkit PotionEffect constructor the two booleans mark the
								// slowness effect as ambient and hide its particles.
								v.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 356000, 356000, true, false));
						}else {
							p.sendMessage(NoPermission);
						}
					}
					
					// No permission is checked here, so any player in the enabled world can reset
					// their inventory to the default kit.
					if(args[0].equalsIgnoreCase("defaultkit")) {
						// Main inventory and all four armour slots are emptied at once, and the
						// kit is filled in 5 ticks later by the scheduled task.
						p.getInventory().clear();
						p.getInventory().setHelmet(null);
						p.getInventory().setChestplate(null);
						p.getInventory().setLeggings(null);
						p.getInventory().setBoots(null);
						
						Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
							
							@EventHandler
							public void run() {
								// Armour pieces are built from the numeric ID alone, which gives a
								// stack of one with no data value; a missing key reads as 0.
								ItemStack helmet = new ItemStack(DefaultKitFile.cfg.getInt("DefaultKit.Items.Helmet.ID"));
								ItemStack chestplate = new ItemStack(DefaultKitFile.cfg.getInt("DefaultKit.Items.Chestplate.ID"));
								ItemStack leggings = new ItemStack(DefaultKitFile.cfg.getInt("DefaultKit.Items.Leggings.ID"));
								ItemStack boots = new ItemStack(DefaultKitFile.cfg.getInt("DefaultKit.Items.Boots.ID"));
						
								// Hotbar slots 0 to 8 and the off hand each take ID, Amount and
								// SubID from the matching DefaultKit.Items entry, built by
								// getItem. For example, Items.3 with ID 1, Amount 32 and SubID 0
								// puts 32 of item id 1 into slot 3.
								p.getInventory().setItem(0, getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.0.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.0.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.0.SubID")));
								p.getInventory().setItem(1, getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.1.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.1.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.1.SubID")));
								p.getInventory().setItem(2, getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.2.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.2.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.2.SubID")));
								p.getInventory().setItem(3, getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.3.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.3.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.3.SubID")));
								p.getInventory().setItem(4, getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.4.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.4.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.4.SubID")));
								p.getInventory().setItem(5, getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.5.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.5.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.5.SubID")));
								p.getInventory().setItem(6, getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.6.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.6.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.6.SubID")));
								p.getInventory().setItem(7, getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.7.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.7.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.7.SubID")));
								p.getInventory().setItem(8, getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.8.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.8.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.8.SubID")));
								// The off hand is filled from the OffHand entry in the same way as
								// the hotbar.
								p.getInventory().setItemInOffHand(getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.OffHand.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.OffHand.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.OffHand.SubID")));
										
								// Armour is put on last, after the hotbar and off hand, from the
								// four stacks built at the start of the task.
								p.getInventory().setHelmet(helmet);
								p.getInventory().setChestplate(chestplate);
								p.getInventory().setLeggings(leggings);
								p.getInventory().setBoots(boots);
							}
						}, 5l);
					}
					
					
/* Spawn Command */	if(args[0].equalsIgnoreCase("spawn")) {
						
						// The four slots are read in the same way as for join, before the delay,
						// so a setspawn run during the wait is not seen by this teleport.
						String w1 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_1.World", "");
						double x1 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.X");
						double y1 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Y");
						double z1 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Z");
						float yaw1 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Yaw");
						float pitch1 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Pitch");
						Location Spawn1 = new Location(Bukkit.getWorld(w1), x1, y1, z1, yaw1, pitch1);
						
						String w2 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_2.World", "");
						double x2 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.X");
						double y2 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Y");
						double z2 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Z");
						float yaw2 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Yaw");
						float pitch2 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Pitch");
						Location Spawn2 = new Location(Bukkit.getWorld(w2), x2, y2, z2, yaw2, pitch2);
						
						String w3 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_3.World", "");
						double x3 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.X");
						double y3 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Y");
						double z3 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Z");
						float yaw3 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Yaw");
						float pitch3 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Pitch");
						Location Spawn3 = new Location(Bukkit.getWorld(w3), x3, y3, z3, yaw3, pitch3);
						
						String w4 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_4.World", "");
						double x4 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.X");
						double y4 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Y");
						double z4 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Z");
						float yaw4 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Yaw");
						float pitch4 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Pitch");
						Location Spawn4 = new Location(Bukkit.getWorld(w4), x4, y4, z4, yaw4, pitch4);
						
						// The position when the command is typed; it is compared with the position
						// when the delay ends.
						Location PlayerLoc = p.getLocation();
						p.sendMessage(SpawnTeleport);
						
						// The delay is Time * 20 ticks, so a Time of 3 waits 60 ticks, about three
						// seconds.
						Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
							
							@EventHandler
							public void run() {
								Location PlayerLoc2 = p.getLocation();
								// Bukkit's Location.equals compares world, x, y, z, yaw and pitch
								// exactly, so even turning the head during the wait cancels the
								// teleport.
								if(PlayerLoc.equals(PlayerLoc2)) {
									// The spawn is drawn when the delay ends, not when the command
									// is typed, in the same way as for join.
									Random r = new Random();
									// nextInt(4) gives 0 to 3, one value for each slot.
									int zufall = r.nextInt(4);
									// An unset slot reads its world as "" (no world) and is passed over; -1, no slot set, takes no case.
									zufall = SpawnLocationsFile.filledSpawnSlot(zufall);
									
									// The teleported message is sent only in the case that
									// actually teleports, so the default case stays silent.
									switch(zufall) {
									case 0:
										p.teleport(Spawn1);
										p.sendMessage(SpawnTeleported);
										break;
									case 1:
										p.teleport(Spawn2);
										p.sendMessage(SpawnTeleported);
										break;
									case 2:
										p.teleport(Spawn3);
										p.sendMessage(SpawnTeleported);
										break;
									case 3:
										p.teleport(Spawn4);
										p.sendMessage(SpawnTeleported);
										break;
									default:
											break;
									}
										
								}else {
									// Sent when the player has moved or turned since the command
									// was typed.
									p.sendMessage(teleportCaled);
								}
							}
						}, Time*20);
					}
					
					// Runs as the player the command line set in Config.Execute Command As Leave
					// Command, and only then resets the scoreboard and sends the quit message.
					if(args[0].equalsIgnoreCase("leave")) {
						String l = pl.getConfig().getString("Config.Execute Command As Leave Command");
						// performCommand takes the command text without a leading slash and checks
						// the player's own permissions for it.
						p.performCommand(l);
						
						if(pl.getConfig().getBoolean("Scoreboard.Enabled") == true) {
							PlayerStatsScoreboard.resetScoreboard(p);
						}
						
						// The world is read after the leave command has run, so the players who
						// get the quit message are those in the player's world at that point.
						if(pl.getConfig().getBoolean("Join and Quit.Messages.Quit.Enabled") == true) {
							for(Player all : p.getWorld().getPlayers()) {
								String QuitMsg = pl.getConfig().getString("Join and Quit.Messages.Quit.Message").replace("[P]", p.getName()).replace("&", "§");
								all.sendMessage(QuitMsg);
							}
						}
					}
					
					// Looks at every entity within 3 blocks on each axis around the player and
					// removes each villager among them.
					if(args[0].equalsIgnoreCase("removevillager")) {
						if(p.hasPermission("SkyPvP.Admin")) {
							// One reply is sent per nearby entity, removed or not removed, so
							// several entities give several messages; with no entity in range
							// nothing is sent.
							for(Entity en : p.getNearbyEntities(3, 3, 3) ) {
								if(en == null) {
									p.sendMessage(villagerNotRemoved);
								}
								if(en instanceof Villager) {
									en.remove();
									p.sendMessage(villagerRemoved);
								}else {
									p.sendMessage(villagerNotRemoved);
								}
							}
								
						}else {
							p.sendMessage(NoPermission);
						}
					}
					
					// Opens the kit menu only when Kits.Enabled is true, and otherwise sends the
					// disabled message.
					if(args[0].equalsIgnoreCase("kits")) {
						if(pl.getConfig().getBoolean("Kits.Enabled") == true) {
							OpenKitsInventory.openKits(p);
						}else {
							p.sendMessage(KitsDisabled);
						}
					}
					
					// Requires SkyPvP.Admin. The message is read before the permission check, so
					// the ClearLag.Message key is needed even for players who are refused.
					if(args[0].equalsIgnoreCase("clearlag")) {
						String clMsg = pl.getConfig().getString("ClearLag.Message").replace("&", "§");
						
						if(p.hasPermission("SkyPvP.Admin")) {
							// The entity pass is nested inside the per-player loop, so it runs
							// once for each player in the enabled world and does nothing when that
							// world has no players.
							for(Player all : Bukkit.getWorld(enabledWorld).getPlayers()) {
								all.sendMessage(clMsg);
								
								// Removes dropped items, monsters, shulkers, polar bears, sheep
								// and llamas in the enabled world; other entities, players among
								// them, stay.
								for(Entity en : Bukkit.getWorld(enabledWorld).getEntities()) {
									if(en instanceof Item) {
										// A dropped item is kept when the block half a block below
										// it is a chest, so items lying on a chest survive.
										if(en.getLocation().subtract(0, 0.5, 0).getBlock().getType() != Material.CHEST) {
											en.remove();
										}
									}
									
									if(en instanceof Monster) {
										en.remove();
									}
									
									if(en instanceof Shulker) {
										en.remove();
									}
									
									if(en instanceof PolarBear) {
										en.remove();
									}
									
									if(en instanceof Sheep) {
										en.remove();
									}
									
									if(en instanceof Llama) {
										en.remove();
									}
								}
							}
						}else {
							p.sendMessage(NoPermission);
						}
					}
					
					// With no name given, the player sees their own statistics.
					if(args[0].equalsIgnoreCase("stats")) {
						String header = pl.getConfig().getString("Command Messages.Stats Header").replace("[P]", p.getName()).replace("&", "§");
						String KillsMsg = pl.getConfig().getString("Command Messages.Stats Kills").replace("&", "§");
						String DeatsMsg = pl.getConfig().getString("Command Messages.Stats Deaths").replace("&", "§");
						String KDMsg = pl.getConfig().getString("Command Messages.Stats K/D").replace("&", "§");
						String footer = pl.getConfig().getString("Command Messages.Stats Footer").replace("[P]", p.getName()).replace("&", "§");
						
						// Kills and deaths are looked up by the player's UUID through API.
						int kills = API.getKills(p.getUniqueId());
						int deaths = API.getDeaths(p.getUniqueId());
						// Double division by zero gives Infinity or NaN and no exception, and that
						// value is unused because the deaths-zero branch below prints kills
						// instead. Rounding keeps two decimals: kills 7 and deaths 3 give
						// 2.333..., then 233.33, then 233 after rounding, then 2.33.
						double kd = (double)kills / deaths;
						kd = kd * 100;
						kd = Math.round(kd);
						kd = kd / 100;
						// With no deaths the ratio is shown as the kill count as a double, so 5
						// kills print as 5.0.
						if(deaths == 0) {
							p.sendMessage(header);
							p.sendMessage(KillsMsg + kills);
							p.sendMessage(DeatsMsg + "§e" + 0);
							p.sendMessage(KDMsg + (double)kills);
							p.sendMessage(footer);
						}else {
							p.sendMessage(header);
							p.sendMessage(KillsMsg + kills);
							p.sendMessage(DeatsMsg + deaths);
							p.sendMessage(KDMsg + kd);
							p.sendMessage(footer);
						}
						
						
					}

				}else if(args.length == 2) {
				
					
					// Two arguments are used only for stats with a player name; the header and
					// footer use the target's name, and the sender receives the lines.
					if(args[0].equalsIgnoreCase("stats")) {
						// Only online players are found; for an offline or unknown name this gives
						// null.
						Player pp = Bukkit.getPlayer(args[1]);

						// A null target gets the stats error message instead of any statistics.
						if(pp != null) {
							String header = pl.getConfig().getString("Command Messages.Stats Header").replace("[P]", pp.getName()).replace("&", "§");
							String KillsMsg = pl.getConfig().getString("Command Messages.Stats Kills").replace("&", "§");
							String DeatsMsg = pl.getConfig().getString("Command Messages.Stats Deaths").replace("&", "§");
							String KDMsg = pl.getConfig().getString("Command Messages.Stats K/D").replace("&", "§");
							String footer = pl.getConfig().getString("Command Messages.Stats Footer").replace("[P]", pp.getName()).replace("&", "§");

							int kills = API.getKills(pp.getUniqueId());
							int deaths = API.getDeaths(pp.getUniqueId());
							// Same two-decimal rounding as for the player's own stats, with the
							// deaths-zero case printing the kill count.
							double kd = (double)kills / deaths;
							kd = kd * 100;
							kd = Math.round(kd);
							kd = kd / 100;
							if(deaths == 0) {
								p.sendMessage(header);
								p.sendMessage(KillsMsg + kills);
								p.sendMessage(DeatsMsg + "§e" + 0);
								p.sendMessage(KDMsg + (double)kills);
								p.sendMessage(footer);
							}else {
								p.sendMessage(header);
								p.sendMessage(KillsMsg + kills);
								p.sendMessage(DeatsMsg + deaths);
								p.sendMessage(KDMsg + kd);
								p.sendMessage(footer);
							}
						}else {
							p.sendMessage(StatsError);
						}
					}
				}
			}else {
				p.sendMessage(noWorld);
			}
		}else{
			// Non-player senders get no command run; the text always goes to the server console,
			// not back to the sender.
			Bukkit.getConsoleSender().sendMessage(NoPlayerMsg);
		}
		// Always true, so Bukkit never prints the command's usage text, even for unknown
		// subcommands.
		return true;
	}
	/**
	 * Builds a stack from a numeric item id, an amount and a data value; subId is cast to short,
	 * so values outside -32768 to 32767 wrap around (40000 becomes -25536).
	 */
	public static ItemStack getItem(int id, int amount, int subId) {
		ItemStack item = new ItemStack(id, amount, (short) subId);
		// The item meta is read and then written back without change before the stack is returned.
		ItemMeta meta = item.getItemMeta();
		
		item.setItemMeta(meta);
		return item;
		
	}
}
