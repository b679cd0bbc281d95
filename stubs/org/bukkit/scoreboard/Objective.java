// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.scoreboard;

public interface Objective {

	String getName();

	String getDisplayName();

	void setDisplayName(String displayName);

	void setDisplaySlot(DisplaySlot slot);

	Score getScore(String entry);
}
