// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
