// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.entity;

public interface Villager extends Ageable {

	public enum Profession {
		FARMER, LIBRARIAN, PRIEST, BLACKSMITH, BUTCHER, NITWIT, HUSK
	}
}
