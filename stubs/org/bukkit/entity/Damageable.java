// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.entity;

public interface Damageable extends Entity {

	double getHealth();

	void setHealth(double health);

	double getMaxHealth();

	void setMaxHealth(double health);
}
