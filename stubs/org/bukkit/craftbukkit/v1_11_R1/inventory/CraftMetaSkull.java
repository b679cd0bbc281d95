// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.craftbukkit.v1_11_R1.inventory;

import org.bukkit.inventory.meta.SkullMeta;

public class CraftMetaSkull extends CraftMetaItem implements SkullMeta {

	private String owner;

	CraftMetaSkull(CraftMetaItem from) {
		super(from);
		if (from instanceof CraftMetaSkull) {
			owner = ((CraftMetaSkull) from).owner;
		}
	}

	@Override
	public boolean isEmpty() {
		return super.isEmpty() && owner == null;
	}

	@Override
	public boolean setOwner(String owner) {
		// Stores any name and returns true; the server's class returns false for a name over 16
		// characters.
		this.owner = owner;
		return true;
	}

	@Override
	public CraftMetaSkull clone() {
		return new CraftMetaSkull(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) {
			return false;
		}
		String other = ((CraftMetaSkull) obj).owner;
		return owner == null ? other == null : owner.equals(other);
	}

	@Override
	public int hashCode() {
		return super.hashCode() * 31 + (owner == null ? 0 : owner.hashCode());
	}

	/**
	 * Adds ` owner=NAME` when an owner is set.
	 */
	@Override
	public String toString() {
		return super.toString() + (owner == null ? "" : " owner=" + owner);
	}
}
