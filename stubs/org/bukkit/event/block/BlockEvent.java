// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/** The block events the stand-in fires are all cancellable, so the flag lives here. */
public abstract class BlockEvent extends Event implements Cancellable {

	protected Block block;
	private boolean cancelled;

	public BlockEvent(Block theBlock) {
		block = theBlock;
	}

	public final Block getBlock() {
		return block;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
