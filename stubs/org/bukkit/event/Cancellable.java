// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.event;

public interface Cancellable {

	boolean isCancelled();

	void setCancelled(boolean cancel);
}
