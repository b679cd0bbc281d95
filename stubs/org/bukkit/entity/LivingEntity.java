// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Damageable {

	Player getKiller();

	EntityEquipment getEquipment();

	boolean addPotionEffect(PotionEffect effect);

	boolean addPotionEffect(PotionEffect effect, boolean force);

	AttributeInstance getAttribute(Attribute attribute);
}
