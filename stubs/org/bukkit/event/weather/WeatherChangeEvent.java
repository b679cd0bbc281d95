// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.event.weather;

import org.bukkit.World;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's, holds no new weather state (toWeatherState).
 */
public class WeatherChangeEvent extends Event implements Cancellable {

	private final World world;
	private boolean cancelled;

	public WeatherChangeEvent(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
