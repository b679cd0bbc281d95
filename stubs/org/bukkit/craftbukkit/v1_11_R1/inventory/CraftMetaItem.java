// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.craftbukkit.v1_11_R1.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The meta of a plain item. ItemStack keeps its own copy and hands out copies.
 */
public class CraftMetaItem implements ItemMeta {

	private String displayName;
	private List<String> lore;
	private final Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();
	private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

	/**
	 * Copies what from holds (nothing when from is null).
	 */
	CraftMetaItem(CraftMetaItem from) {
		if (from != null) {
			displayName = from.displayName;
			setLore(from.lore);
			enchants.putAll(from.enchants);
			flags.addAll(from.flags);
		}
	}

	/**
	 * A new meta of the kind the material takes, holding a copy of what from holds
	 * (as much as that kind keeps); null for AIR.
	 */
	public static ItemMeta forType(Material type, ItemMeta from) {
		CraftMetaItem meta = (CraftMetaItem) from;
		switch (type) {
		case AIR:
			return null;
		case POTION:
		case SPLASH_POTION:
		case LINGERING_POTION:
		case TIPPED_ARROW:
			return new CraftMetaPotion(meta);
		case SKULL_ITEM:
			return new CraftMetaSkull(meta);
		default:
			return new CraftMetaItem(meta);
		}
	}

	public boolean isEmpty() {
		return displayName == null && lore == null && enchants.isEmpty() && flags.isEmpty();
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	@Override
	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		// ignoreLevelRestriction is ignored in this stub; the server refuses a level above the
		// maximum unless it is set.
		Integer old = enchants.put(ench, level);
		return old == null || old != level;
	}

	@Override
	public void addItemFlags(ItemFlag... itemFlags) {
		Collections.addAll(flags, itemFlags);
	}

	@Override
	public CraftMetaItem clone() {
		return new CraftMetaItem(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null || obj.getClass() != getClass()) {
			return false;
		}
		CraftMetaItem other = (CraftMetaItem) obj;
		return (displayName == null ? other.displayName == null : displayName.equals(other.displayName))
				&& (lore == null ? other.lore == null : lore.equals(other.lore))
				&& enchants.equals(other.enchants) && flags.equals(other.flags);
	}

	@Override
	public int hashCode() {
		return ((displayName == null ? 0 : displayName.hashCode()) * 31 + (lore == null ? 0 : lore.hashCode())) * 31
				+ enchants.hashCode() * 7 + flags.hashCode();
	}

	/**
	 * The part of an ItemStack's printout that the meta adds: ` "name"` and ` {DAMAGE_ALL=2}`
	 * when present, each with a leading space.
	 */
	@Override
	public String toString() {
		StringBuilder out = new StringBuilder();
		if (displayName != null) {
			out.append(" \"").append(displayName).append('"');
		}
		if (!enchants.isEmpty()) {
			out.append(" {");
			String sep = "";
			for (Map.Entry<Enchantment, Integer> entry : enchants.entrySet()) {
				out.append(sep).append(entry.getKey().getName()).append('=').append(entry.getValue());
				sep = ", ";
			}
			out.append('}');
		}
		return out.toString();
	}
}
