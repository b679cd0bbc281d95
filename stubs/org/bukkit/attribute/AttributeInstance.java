// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.attribute;

public interface AttributeInstance {

	double getBaseValue();

	void setBaseValue(double value);
}
