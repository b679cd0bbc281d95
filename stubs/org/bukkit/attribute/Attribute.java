// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.attribute;

public enum Attribute {
	GENERIC_ATTACK_SPEED
}
