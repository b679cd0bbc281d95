// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.inventory.meta;

import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;

public interface PotionMeta extends ItemMeta {

	void setBasePotionData(PotionData data);

	boolean addCustomEffect(PotionEffect effect, boolean overwrite);

	PotionMeta clone();
}
