/*
 * Enforces protection rules in the one world named by "Config.Enabled World", matched
 * case-insensitively against each event's world. Placing, breaking and chest clicks are only acted
 * on once SpawnLocationsFile.finished() is true, while burning, igniting and explosion damage are
 * checked on every event. Wherever a block action is cancelled, a player with SkyPvP.Build in
 * creative mode is let through again. Each handler reads the plugin config when its event fires.
 */
package GarneFen.Listeners;

import GarneFen.Files.SpawnLocationsFile;
import GarneFen.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class NoBuild implements Listener {
	
	/**
	 * Plugin instance that supplies the config and owns the scheduled lucky-block task.
	 */
	private Main pl;
	
	public NoBuild(Main main){
		this.pl = main;
	}
	
	/**
	 * The lucky-block section runs after the protection section, so in the enabled world it can
	 * override the protection result.
	 */
	@EventHandler
	public void onPlace(BlockPlaceEvent e){
		String world = pl.getConfig().getString("Config.Enabled World");
		Player p = e.getPlayer();
		Block b = e.getBlock();
		int time = pl.getConfig().getInt("Lucky Blocks.Replace Time");
		
		if(SpawnLocationsFile.finished()){
			if(pl.getConfig().getBoolean("World Protection.Place Blocks")){
				if(p.getWorld().getName().equalsIgnoreCase(world)){	
					e.setCancelled(true);
					if(p.hasPermission("SkyPvP.Build") && (p.getGameMode() == GameMode.CREATIVE)){
						e.setCancelled(false);
					}
				}
			}
			else{
				// Marking the event uncancelled here also undoes a cancellation made by any
				// listener that ran earlier.
				e.setCancelled(false);
			}
			
			if(pl.getConfig().getBoolean("Lucky Blocks.Enabled")){
				if(pl.getConfig().getBoolean("Lucky Blocks.Enable Lucky Blocks Placing")){
					if(p.getWorld().getName().equalsIgnoreCase(world)){
						// Sponge is the lucky block and may always be placed, even with "Place
						// Blocks" protection on. Any other block is refused unless the builder
						// bypass applies.
						if(e.getBlock().getType() == Material.SPONGE){
							e.setCancelled(false);
							pl.bLocation.add(b.getLocation());
							
							// The delay is time * 20 + 20 ticks, one second longer than the
							// configured time. With Replace Time 5 that is 120 ticks, six seconds
							// at 20 ticks per second, after which the location is removed from
							// bLocation.
							Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
								    
								 public void run() {
									 pl.bLocation.remove(b.getLocation());
						    	}
							}, time * 20 + 20);
						}
						else{
							e.setCancelled(true);
							if(p.hasPermission("SkyPvP.Build") && (p.getGameMode() == GameMode.CREATIVE)){
								e.setCancelled(false);
							}
						}
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e){
		String world = pl.getConfig().getString("Config.Enabled World");
		Player p = e.getPlayer();
		
		if(SpawnLocationsFile.finished()){
			if(pl.getConfig().getBoolean("World Protection.Break Blocks")){
				if(p.getLocation().getWorld().getName().equalsIgnoreCase(world)){	
					e.setCancelled(true);
					if(p.hasPermission("SkyPvP.Build") && (p.getGameMode() == GameMode.CREATIVE)){
						e.setCancelled(false);
					}
				}
			}
			else{
				e.setCancelled(false);
			}
		}
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		String world = pl.getConfig().getString("Config.Enabled World");
		Player p = e.getPlayer();
		Block b = e.getClickedBlock();
		if(SpawnLocationsFile.finished()){
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK){
				if(!pl.getConfig().getBoolean("World Protection.Protect Chests")){
					if(p.getLocation().getWorld().getName().equalsIgnoreCase(world)){	
						// Chests and trapped chests get the same check; any other clicked block
						// passes untouched.
						if(b.getType() == Material.CHEST){
							e.setCancelled(true);
							if(p.hasPermission("SkyPvP.Build") && (p.getGameMode() == GameMode.CREATIVE)){
								e.setCancelled(false);
							}
						}
						if(b.getType() == Material.TRAPPED_CHEST){
							e.setCancelled(true);
							if(p.hasPermission("SkyPvP.Build") && (p.getGameMode() == GameMode.CREATIVE)){
								e.setCancelled(false);
							}
						}
					}
				}
			}
		}
	}
	
	@EventHandler
	public void on(BlockBurnEvent e){
		// Burning and igniting share the "Block Burning" setting; outside the enabled world the
		// event is forced uncancelled.
		if(pl.getConfig().getBoolean("World Protection.Block Burning") && e.getBlock().getWorld().getName().equalsIgnoreCase(pl.getConfig().getString("Config.Enabled World"))){
			e.setCancelled(true);
		}
		else{
			e.setCancelled(false);
		}
	}
	
	@EventHandler
	public void onFire(BlockIgniteEvent e){
		if(pl.getConfig().getBoolean("World Protection.Block Burning") && e.getBlock().getWorld().getName().equalsIgnoreCase(pl.getConfig().getString("Config.Enabled World"))){
			e.setCancelled(true);
		}
		else{
			e.setCancelled(false);
		}
	}
	
	@EventHandler
	public void onExplode(EntityExplodeEvent e){
		if(pl.getConfig().getBoolean("World Protection.Block Explode Damage") && e.getLocation().getWorld().getName().equalsIgnoreCase(pl.getConfig().getString("Config.Enabled World"))){
			// Emptying the block list keeps the explosion itself but leaves every block standing.
			e.blockList().clear();
		}
	}
}
