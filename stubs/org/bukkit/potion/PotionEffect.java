// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.potion;

public class PotionEffect {

	private final PotionEffectType type;
	private final int duration;
	private final int amplifier;
	private final boolean ambient;
	private final boolean particles;

	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient) {
		this(type, duration, amplifier, ambient, true);
	}

	/**
	 * Bukkit rejects a null type; this stub accepts it.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.particles = particles;
	}

	public PotionEffectType getType() {
		return type;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof PotionEffect)) {
			return false;
		}
		PotionEffect other = (PotionEffect) obj;
		return type == other.type && duration == other.duration && amplifier == other.amplifier
				&& ambient == other.ambient && particles == other.particles;
	}

	@Override
	public int hashCode() {
		return ((type.hashCode() * 31 + duration) * 31 + amplifier) * 4 + (ambient ? 2 : 0) + (particles ? 1 : 0);
	}

	/**
	 * Reads like "SPEED 3 for 600t": the level (amplifier plus one) and the duration in ticks.
	 */
	@Override
	public String toString() {
		// Bukkit's text differs: name, ticks, raw amplifier, as SPEED:600t-x2.
		return type.getName() + " " + (amplifier + 1) + " for " + duration + "t";
	}
}
