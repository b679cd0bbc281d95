// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.potion;

public final class PotionData {

	private final PotionType type;
	private final boolean extended;
	private final boolean upgraded;

	public PotionData(PotionType type) {
		this(type, false, false);
	}

	/**
	 * No checks; Bukkit rejects both flags together or a flag the type cannot take.
	 */
	public PotionData(PotionType type, boolean extended, boolean upgraded) {
		this.type = type;
		this.extended = extended;
		this.upgraded = upgraded;
	}

	public PotionType getType() {
		return type;
	}

	public boolean isExtended() {
		return extended;
	}

	public boolean isUpgraded() {
		return upgraded;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof PotionData)) {
			return false;
		}
		PotionData other = (PotionData) obj;
		return type == other.type && extended == other.extended && upgraded == other.upgraded;
	}

	@Override
	public int hashCode() {
		return type.hashCode() * 4 + (extended ? 2 : 0) + (upgraded ? 1 : 0);
	}
}
