// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

/**
 * Unlike Bukkit's, carries no damage cause and no setDamage.
 */
public class EntityDamageEvent extends EntityEvent implements Cancellable {

	private double damage;
	private boolean cancelled;

	public EntityDamageEvent(Entity damagee, double damage) {
		super(damagee);
		this.damage = damage;
	}

	public double getDamage() {
		return damage;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
