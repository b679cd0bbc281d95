// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ENCHANTS, HIDE_DESTROYS, HIDE_POTION_EFFECTS
}
