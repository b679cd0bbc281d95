// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit;

public enum Sound {
	ENTITY_ARROW_HIT_PLAYER, ENTITY_PLAYER_LEVELUP
}
