// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.craftbukkit.v1_11_R1.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionType;

/**
 * The meta of potions, splash and lingering potions and tipped arrows. The base potion starts
 * as UNCRAFTABLE.
 */
public class CraftMetaPotion extends CraftMetaItem implements PotionMeta {

	private static final PotionData NONE = new PotionData(PotionType.UNCRAFTABLE);

	private PotionData base = NONE;
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();

	CraftMetaPotion(CraftMetaItem from) {
		super(from);
		if (from instanceof CraftMetaPotion) {
			base = ((CraftMetaPotion) from).base;
			effects.addAll(((CraftMetaPotion) from).effects);
		}
	}

	@Override
	public boolean isEmpty() {
		return super.isEmpty() && base.equals(NONE) && effects.isEmpty();
	}

	@Override
	public void setBasePotionData(PotionData data) {
		// Null is stored in this stub, unlike the server, which rejects it.
		base = data;
	}

	/**
	 * Adds the effect, or replaces one of the same type when overwrite is set; returns whether
	 * the meta changed.
	 */
	@Override
	public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
		for (int i = 0; i < effects.size(); i++) {
			if (effects.get(i).getType() == effect.getType()) {
				if (!overwrite || effects.get(i).equals(effect)) {
					return false;
				}
				effects.set(i, effect);
				return true;
			}
		}
		effects.add(effect);
		return true;
	}

	@Override
	public CraftMetaPotion clone() {
		return new CraftMetaPotion(this);
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj) && base.equals(((CraftMetaPotion) obj).base)
				&& effects.equals(((CraftMetaPotion) obj).effects);
	}

	@Override
	public int hashCode() {
		return (super.hashCode() * 31 + base.hashCode()) * 31 + effects.hashCode();
	}

	/**
	 * Adds ` <POISON>` for a base potion other than UNCRAFTABLE and ` [SPEED 3 for 600t, ...]`
	 * for custom effects.
	 */
	@Override
	public String toString() {
		StringBuilder out = new StringBuilder(super.toString());
		if (!base.equals(NONE)) {
			out.append(" <").append(base.getType());
			if (base.isExtended()) {
				out.append(" extended");
			}
			if (base.isUpgraded()) {
				out.append(" upgraded");
			}
			out.append('>');
		}
		if (!effects.isEmpty()) {
			out.append(' ').append(effects);
		}
		return out.toString();
	}
}
