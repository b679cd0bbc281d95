// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerInteractEntityEvent extends PlayerEvent implements Cancellable {

	private final Entity clicked;
	private boolean cancelled;

	public PlayerInteractEntityEvent(Player who, Entity clickedEntity) {
		super(who);
		this.clicked = clickedEntity;
	}

	public Entity getRightClicked() {
		return clicked;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
