// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.potion;

public enum PotionType {
	UNCRAFTABLE, THICK, NIGHT_VISION, INVISIBILITY, JUMP, SPEED, SLOWNESS, INSTANT_DAMAGE, POISON, REGEN, WEAKNESS
}
