// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.potion;

/**
 * The potion effect types the plugin names; getName() gives the constant's name.
 */
public class PotionEffectType {

	public static final PotionEffectType SPEED = new PotionEffectType("SPEED");
	public static final PotionEffectType SLOW = new PotionEffectType("SLOW");
	public static final PotionEffectType FAST_DIGGING = new PotionEffectType("FAST_DIGGING");
	public static final PotionEffectType SLOW_DIGGING = new PotionEffectType("SLOW_DIGGING");
	public static final PotionEffectType INCREASE_DAMAGE = new PotionEffectType("INCREASE_DAMAGE");
	public static final PotionEffectType HEAL = new PotionEffectType("HEAL");
	public static final PotionEffectType CONFUSION = new PotionEffectType("CONFUSION");
	public static final PotionEffectType REGENERATION = new PotionEffectType("REGENERATION");
	public static final PotionEffectType DAMAGE_RESISTANCE = new PotionEffectType("DAMAGE_RESISTANCE");
	public static final PotionEffectType FIRE_RESISTANCE = new PotionEffectType("FIRE_RESISTANCE");
	public static final PotionEffectType INVISIBILITY = new PotionEffectType("INVISIBILITY");
	public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS");
	public static final PotionEffectType NIGHT_VISION = new PotionEffectType("NIGHT_VISION");
	public static final PotionEffectType HUNGER = new PotionEffectType("HUNGER");
	public static final PotionEffectType WEAKNESS = new PotionEffectType("WEAKNESS");
	public static final PotionEffectType POISON = new PotionEffectType("POISON");
	public static final PotionEffectType WITHER = new PotionEffectType("WITHER");
	public static final PotionEffectType HEALTH_BOOST = new PotionEffectType("HEALTH_BOOST");
	public static final PotionEffectType ABSORPTION = new PotionEffectType("ABSORPTION");
	public static final PotionEffectType LEVITATION = new PotionEffectType("LEVITATION");

	private final String name;

	/**
	 * Takes a name, not Bukkit's numeric ID; there is no getByName or getById lookup here.
	 */
	protected PotionEffectType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		// Bukkit's text also carries the numeric ID, as PotionEffectType[1, SPEED].
		return "PotionEffectType[" + name + "]";
	}
}
