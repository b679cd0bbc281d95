// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.craftbukkit.v1_11_R1.block;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;

/** A sign's four lines, kept by its world. */
public class CraftSign extends CraftBlockState implements Sign {

	private final String[] lines;

	public CraftSign(Block block) {
		super(block);
		lines = ((CraftWorld) block.getWorld()).getSignLines(block.getX(), block.getY(), block.getZ());
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		// Takes effect at once; Spigot needs update().
		lines[index] = line;
	}
}
