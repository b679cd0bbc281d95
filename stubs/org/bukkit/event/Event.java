// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.event;

public abstract class Event {

	public String getEventName() {
		return getClass().getSimpleName();
	}
}
