// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	String getName();

	boolean hasPermission(String name);

	boolean isOp();

	void setOp(boolean value);
}
