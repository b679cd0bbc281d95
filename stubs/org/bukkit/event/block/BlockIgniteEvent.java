// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockIgniteEvent extends BlockEvent {

	private final Player player;

	public BlockIgniteEvent(Block theBlock, Player thePlayer) {
		super(theBlock);
		this.player = thePlayer;
	}

	public Player getPlayer() {
		return player;
	}
}
