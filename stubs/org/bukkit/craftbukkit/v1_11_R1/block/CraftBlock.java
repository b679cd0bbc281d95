// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.craftbukkit.v1_11_R1.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;

/** A view of one position; the type and data live in the world. */
public class CraftBlock implements Block {

	private final CraftWorld world;
	private final int x, y, z;

	public CraftBlock(CraftWorld world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return world.getType(x, y, z);
	}

	public void setType(Material type) {
		world.setBlock(x, y, z, type, (byte) 0);
	}

	public byte getData() {
		return world.getData(x, y, z);
	}

	public void setData(byte data) {
		world.setBlock(x, y, z, getType(), data);
	}

	public World getWorld() {
		return world;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public BlockState getState() {
		Material type = getType();
		// Only signs get their own state here, where Bukkit also gives chests, furnaces and other
		// tile blocks their own state types.
		return type == Material.SIGN_POST || type == Material.WALL_SIGN ? new CraftSign(this) : new CraftBlockState(this);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CraftBlock && ((CraftBlock) o).world == world && ((CraftBlock) o).x == x && ((CraftBlock) o).y == y && ((CraftBlock) o).z == z;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(world, x, y, z);
	}

	@Override
	public String toString() {
		return getType() + (getData() != 0 ? ":" + getData() : "") + " at " + x + "," + y + "," + z;
	}
}
