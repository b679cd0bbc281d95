// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.entity;

public interface Ageable extends LivingEntity {

	void setBaby();
}
