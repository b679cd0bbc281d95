/*
 * Handles deaths and respawns in the world named by "Config.Enabled World" once
 * SpawnLocationsFile.finished() is true. A death replaces the vanilla broadcast with configured
 * messages, updates kill and death counts through API, may heal and reward a killer, and then
 * forces a respawn through Respawn. The respawn that follows gives the player the default kit from
 * DefaultKitFile and sends them to one of up to four stored spawns. Separately, a dying mushroom
 * cow has its drops replaced with food.
 */
package GarneFen.Listeners;

import GarneFen.API.API;
import GarneFen.Files.DefaultKitFile;
import GarneFen.Files.SpawnLocationsFile;
import GarneFen.Main;

import java.util.Random;

import net.minecraft.server.v1_11_R1.PacketPlayInClientCommand;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerDeath implements Listener {
	
	/**
	 * Plugin instance that supplies the config and owns every scheduled task.
	 */
	private Main pl;
	
	public PlayerDeath(Main main){
		this.pl = main;
	}
	
	/**
	 * Sends the client's perform-respawn command on the player's behalf one tick later, so the
	 * player respawns without clicking through the death screen. Because of the one-tick delay,
	 * the death event has finished before the respawn starts.
	 */
	public void Respawn(final Player p){
		Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
			    
			   @EventHandler
			   public void run() {
					 ((CraftPlayer)p).getHandle().playerConnection.a(new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN));
			   }
		}, 1);
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e){
		String world = pl.getConfig().getString("Config.Enabled World");
		
		if(SpawnLocationsFile.finished()){
		
			// getKiller returns null when no player made the kill, so this instanceof test also
			// acts as the null check that chooses between the kill branch and the plain-death
			// branch.
			if(e.getEntity().getKiller() instanceof Player){
				
				final Player p = e.getEntity();
				final Player k = p.getKiller();
				
				// Victim and killer must both be in the enabled world. If the killer is elsewhere,
				// none of the steps below run: the default death message, drops and respawn screen
				// stay as they are, and no stats change.
				if(p.getLocation().getWorld().getName().equalsIgnoreCase(world)){
					if(k.getLocation().getWorld().getName().equalsIgnoreCase(world)){
						// Health points are halved into hearts and rounded to one decimal. For
						// example, 13.0 health gives 6.5, and 7.3 gives 3.65, which times 10 is
						// 36.5, rounds to 37 and becomes 3.7.
						double leben = k.getHealth();
						double herzen = leben/2;
						herzen *= 10;
						herzen = Math.round(herzen);
						herzen /= 10;
					
						if(pl.getConfig().getBoolean("Player Damage.Deathmessages.Enabled")){
							// Both message variants are built up front. [P] is the victim, [K] the
							// killer, and [HEALTH] the killer's hearts followed by a heart sign.
							String DeathMessage = pl.getConfig().getString("Player Damage.Deathmessages.Deathmessage Without Hearts").replace("[P]", p.getName()).replace("[K]", k.getName()).replace("&", "§");
							String DeathMessageII = pl.getConfig().getString("Player Damage.Deathmessages.Deathmessage With Hearts").replace("[P]", p.getName()).replace("[K]", k.getName()).replace("[HEALTH]", herzen + " ❤").replace("&", "§");
							// Nulling the death message stops the server-wide broadcast; the
							// chosen text goes only to players in the victim's world.
							e.setDeathMessage(null);
							for(Player all : p.getWorld().getPlayers()){
								if(pl.getConfig().getBoolean("Player Damage.Deathmessages.With Hearts")){
									all.sendMessage(DeathMessageII);
								}
								else{
									all.sendMessage(DeathMessage);
								}
							}
						}
						else{
							e.setDeathMessage(null);
						}
					
						if(pl.getConfig().getBoolean("Player Damage.KillerHeal.Enabled")){
							if(pl.getConfig().getBoolean("Player Damage.KillerHeal.Regeneration")){
								// 2 * 60 is 120 ticks, six seconds, at amplifier 3, which is
								// Regeneration IV; the flag marks the effect as ambient.
								k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 2 * 60, 3, true));
							}
							if(pl.getConfig().getBoolean("Player Damage.KillerHeal.Instant Heal")){
								k.setHealth(k.getMaxHealth());
							}
						}
					
						if(pl.getConfig().getBoolean("Player Damage.Reward.Enabled")){
							int itemID = pl.getConfig().getInt("Player Damage.Reward.ID");
							// The single-argument constructor gives a stack of one item with the
							// configured ID.
							k.getInventory().addItem(new ItemStack(itemID));
						}
					
						if(!pl.getConfig().getBoolean("Player Damage.Drops.Enabled")){
							e.getDrops().clear();
						}
					
						// Each kill adds one death for the victim and one kill for the killer, and
						// this happens before the scoreboards below are refreshed with the new
						// counts.
						API.addDeaths(p.getUniqueId(), 1);
						API.addKills(k.getUniqueId(), 1);
					
						if(pl.getConfig().getBoolean("Scoreboard.Enabled")){
							PlayerStatsScoreboard.updateScoreboard(p);
							PlayerStatsScoreboard.updateScoreboard(k);
						}

						if(pl.getConfig().getBoolean("Player Damage.Particles.Kill")){
							k.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
							k.playEffect(p.getLocation(), Effect.PARTICLE_SMOKE, 1);
						}
					
						if(pl.getConfig().getBoolean("Player Damage.Sounds.Kill")){
							k.playSound(k.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 2.0F, 2.0F);
						}
					
						// The respawn is only queued here. It runs on the next tick, after the
						// action bar below has been sent.
						Respawn(p);
					
						if(pl.getConfig().getBoolean("Player Damage.Actionbar.Enabled")){
							String kill = pl.getConfig().getString("Player Damage.Actionbar.Messages.Kill").replace("&", "§");
							API.sendActionBar(k, kill);
						}
					}
				}
			}
			
			else{
				// Deaths with no player killer, such as falls or mobs, use "Die Message" and count
				// only a death.
				Player p = e.getEntity();
				
				if(p.getLocation().getWorld().getName().equalsIgnoreCase(world)){
					if(pl.getConfig().getBoolean("Player Damage.Deathmessages.Enabled")){
						String DieMessage = pl.getConfig().getString("Player Damage.Deathmessages.Die Message").replace("[P]", p.getName()).replace("&", "§");
						e.setDeathMessage(null);
						for(Player all : p.getWorld().getPlayers()){
							all.sendMessage(DieMessage);
						}
					}
					else{
						e.setDeathMessage(null);
					}
							
					if(!pl.getConfig().getBoolean("Player Damage.Drops.Enabled")){
						e.getDrops().clear();
					}
		
					API.addDeaths(p.getUniqueId(), 1);
			
					if(pl.getConfig().getBoolean("Scoreboard.Enabled")){
						PlayerStatsScoreboard.updateScoreboard(p);
					}
		
					Respawn(p);
				}
			}
		}
	}
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e){
		String world = pl.getConfig().getString("Config.Enabled World");
		Player p = e.getPlayer();
		
		if(SpawnLocationsFile.finished()){

			if(p.getLocation().getWorld().getName().equalsIgnoreCase(world)){
				
				// All four spawn slots are read the same way, with yaw and pitch stored as doubles
				// and narrowed to float. A missing slot yields an empty world name.
				String w1 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_1.World", "");
				double x1 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.X");
				double y1 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Y");
				double z1 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Z");
				float yaw1 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Yaw");
				float pitch1 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Pitch");
				final Location Spawn1 = new Location(Bukkit.getWorld(w1), x1, y1, z1, yaw1, pitch1);
				
				String w2 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_2.World", "");
				double x2 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.X");
				double y2 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Y");
				double z2 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Z");
				float yaw2 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Yaw");
				float pitch2 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Pitch");
				final Location Spawn2 = new Location(Bukkit.getWorld(w2), x2, y2, z2, yaw2, pitch2);
				
				String w3 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_3.World", "");
				double x3 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.X");
				double y3 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Y");
				double z3 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Z");
				float yaw3 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Yaw");
				float pitch3 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Pitch");
				final Location Spawn3 = new Location(Bukkit.getWorld(w3), x3, y3, z3, yaw3, pitch3);
				
				String w4 = SpawnLocationsFile.cfg_locs_file.getString("SkyPvP.Spawn_4.World", "");
				double x4 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.X");
				double y4 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Y");
				double z4 = SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Z");
				float yaw4 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Yaw");
				float pitch4 = (float) SpawnLocationsFile.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Pitch");
				final Location Spawn4 = new Location(Bukkit.getWorld(w4), x4, y4, z4, yaw4, pitch4);
				
				// Armor pieces use only their configured ID, so each is a stack of one with no
				// data value.
				final ItemStack helmet = new ItemStack(DefaultKitFile.cfg.getInt("DefaultKit.Items.Helmet.ID"));
				final ItemStack chestplate = new ItemStack(DefaultKitFile.cfg.getInt("DefaultKit.Items.Chestplate.ID"));
				final ItemStack leggings = new ItemStack(DefaultKitFile.cfg.getInt("DefaultKit.Items.Leggings.ID"));
				final ItemStack boots = new ItemStack(DefaultKitFile.cfg.getInt("DefaultKit.Items.Boots.ID"));
						
				// Hotbar slots 0 to 8 and the off hand are overwritten from the matching
				// DefaultKit.Items entries; the other inventory slots are not touched here.
				p.getInventory().setItem(0, getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.0.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.0.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.0.SubID")));
				p.getInventory().setItem(1, getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.1.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.1.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.1.SubID")));
				p.getInventory().setItem(2, getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.2.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.2.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.2.SubID")));
				p.getInventory().setItem(3, getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.3.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.3.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.3.SubID")));
				p.getInventory().setItem(4, getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.4.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.4.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.4.SubID")));
				p.getInventory().setItem(5, getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.5.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.5.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.5.SubID")));
				p.getInventory().setItem(6, getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.6.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.6.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.6.SubID")));
				p.getInventory().setItem(7, getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.7.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.7.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.7.SubID")));
				p.getInventory().setItem(8, getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.8.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.8.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.8.SubID")));
				p.getInventory().setItemInOffHand(getItem(DefaultKitFile.cfg.getInt("DefaultKit.Items.OffHand.ID"), DefaultKitFile.cfg.getInt("DefaultKit.Items.OffHand.Amount"), DefaultKitFile.cfg.getInt("DefaultKit.Items.OffHand.SubID")));
						
				p.getInventory().setHelmet(helmet);
				p.getInventory().setChestplate(chestplate);
				p.getInventory().setLeggings(leggings);
				p.getInventory().setBoots(boots);
							
				Random r = new Random();
				// Picks one of the four spawns, with equal chance when all four are set; nextInt(4)
				// returns 0 to 3, matching the cases.
				int zufall = r.nextInt(4);
				// An unset slot reads its world as "" (no world) and is passed over; -1, no slot set, takes no case.
				zufall = SpawnLocationsFile.filledSpawnSlot(zufall);
				switch (zufall) {
					case 0: 
							p.teleport(Spawn1);
							// Both calls use the same spawn. The teleport moves the player now,
							// and the respawn location is where the server places them when the
							// event completes.
							e.setRespawnLocation(Spawn1);						    
							break;
					case 1: 
							p.teleport(Spawn2);
							e.setRespawnLocation(Spawn2);							    
							break;
					case 2: 
							p.teleport(Spawn3);
							e.setRespawnLocation(Spawn3);							    
							break;
					case 3: 
							p.teleport(Spawn4);
							e.setRespawnLocation(Spawn4);							    
							break;
				}
						
				if(pl.getConfig().getBoolean("Player Damage.Actionbar.Enabled")){
					final String death = pl.getConfig().getString("Player Damage.Actionbar.Messages.Death").replace("&", "§");
					// The message is delayed 10 ticks, half a second, so it reaches the player
					// after the respawn has gone through rather than during the event.
					Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
				    
					  public void run() {
						  API.sendActionBar(p, death);
					  }
					}, 10L);
				}
			}
		}
	}
			
	@EventHandler
	public void onEntityDeath(EntityDeathEvent e){
		if(SpawnLocationsFile.finished()){
			if(e.getEntity() instanceof MushroomCow){
				ItemStack is1 = new ItemStack(Material.COOKED_BEEF, API.RandomAmount(10) + 1);
				ItemStack is2 = new ItemStack(Material.GOLDEN_APPLE, API.RandomAmount(3) + 1);
			
				// The vanilla cow drops are discarded, so only the beef and golden apples dropped
				// below fall at the cow's location.
				e.getDrops().clear();
			
				e.getEntity().getWorld().dropItemNaturally(e.getEntity().getLocation(), is1);
				e.getEntity().getWorld().dropItemNaturally(e.getEntity().getLocation(), is2);
			}
		}
	}
	
	/**
	 * Builds a plain stack from a numeric ID, amount and data value. Unlike the kit-menu version
	 * it sets no display name, so the meta is just read and stored back.
	 */
	public static ItemStack getItem(int typeId, int amount, int subId){
	    ItemStack is = new ItemStack(typeId, amount, (short)subId);
        ItemMeta im = is.getItemMeta();
        is.setItemMeta(im);
        return is;
	}
}
