// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.craftbukkit.v1_11_R1.block;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;

public class CraftBlockState implements BlockState {

	private final Block block;

	public CraftBlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public Material getType() {
		// Reads the block live, unlike Spigot's state, which keeps the type it had when created.
		return block.getType();
	}
}
