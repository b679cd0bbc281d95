// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {

	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	List<Entity> getNearbyEntities(double x, double y, double z);

	int getEntityId();

	EntityType getType();

	void remove();

	boolean isDead();

	void setVelocity(Vector velocity);

	Vector getVelocity();

	void setCustomName(String name);

	String getCustomName();

	void setCustomNameVisible(boolean flag);
}
