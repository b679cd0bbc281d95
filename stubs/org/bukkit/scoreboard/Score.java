// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.scoreboard;

public interface Score {

	int getScore();

	void setScore(int score);
}
