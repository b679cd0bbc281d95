// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.block;

import org.bukkit.Material;

public interface BlockState {

	Block getBlock();

	Material getType();
}
