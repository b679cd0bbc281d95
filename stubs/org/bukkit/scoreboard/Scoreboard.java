// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.scoreboard;

public interface Scoreboard {

	Objective registerNewObjective(String name, String criteria);

	Objective getObjective(DisplaySlot slot);
}
