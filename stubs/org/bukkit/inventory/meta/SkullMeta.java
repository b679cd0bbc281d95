// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {

	boolean setOwner(String owner);

	SkullMeta clone();
}
