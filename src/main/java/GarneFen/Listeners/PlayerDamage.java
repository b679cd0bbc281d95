package GarneFen.Listeners;

import GarneFen.Files.SpawnLocationsFile;
import GarneFen.Main;

import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Shows the attacker a hit particle and plays a hit sound when one player hits another in the
 * enabled world, each when its config key is true.
 */
public class PlayerDamage implements Listener {

	private Main pl;

	public PlayerDamage(Main main) {
		pl = main;
	}

	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		String world = pl.getConfig().getString("Config.Enabled World");

		if (SpawnLocationsFile.finished()) {
			// A hit by a projectile has the projectile as damager, so arrows don't trigger this.
			if (e.getDamager() instanceof Player && e.getEntity() instanceof Player) {
				Player k = (Player) e.getDamager();
				Player p = (Player) e.getEntity();

				// Only the victim's world is checked.
				if (p.getWorld().getName().equalsIgnoreCase(world)) {
					if (pl.getConfig().getBoolean("Player Damage.Particles.Hit")) {
						// Playing the effect through k shows the particle only to the attacker, at
						// the victim's location.
						k.playEffect(p.getLocation(), Effect.CRIT, 1);
					}

					if (pl.getConfig().getBoolean("Player Damage.Sounds.Hit")) {
						// Only the attacker hears it, at full volume and normal pitch.
						k.playSound(k.getLocation(), Sound.ENTITY_ARROW_HIT_PLAYER, 1F, 1F);
					}
				}
			}
		}
	}
}
