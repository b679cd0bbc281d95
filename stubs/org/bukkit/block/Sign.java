// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.block;

public interface Sign extends BlockState {

	String getLine(int index);

	void setLine(int index, String line);
}
