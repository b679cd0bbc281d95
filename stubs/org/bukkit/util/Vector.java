// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.util;

/**
 * Lacks Bukkit's equals and hashCode, so vectors compare by identity.
 */
public class Vector {

	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}

	public Vector multiply(int m) {
		return multiply((double) m);
	}

	@Override
	public String toString() {
		return x + "," + y + "," + z;
	}
}
