// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender {

	UUID getUniqueId();

	boolean hasPlayedBefore();

	boolean performCommand(String command);

	void playEffect(Location location, Effect effect, int data);

	void playSound(Location location, Sound sound, float volume, float pitch);

	void setScoreboard(Scoreboard scoreboard);
}
