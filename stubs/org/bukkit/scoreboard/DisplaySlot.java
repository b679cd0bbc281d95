// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	BELOW_NAME, PLAYER_LIST, SIDEBAR
}
