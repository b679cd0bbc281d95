// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

/**
 * Unlike Bukkit's, keeps no explosion yield.
 */
public class EntityExplodeEvent extends EntityEvent implements Cancellable {

	private final Location location;
	private final List<Block> blocks;
	private boolean cancelled;

	public EntityExplodeEvent(Entity what, Location location, List<Block> blocks) {
		super(what);
		this.location = location;
		this.blocks = blocks;
	}

	public Location getLocation() {
		return location;
	}

	public List<Block> blockList() {
		return blocks;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
