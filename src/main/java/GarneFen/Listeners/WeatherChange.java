/*
 * Once the spawn setup is finished, cancels every weather change when "World Protection.Weather"
 * is false and lets it through otherwise; before that, the event is left untouched.
 */
package GarneFen.Listeners;

import GarneFen.Files.SpawnLocationsFile;
import GarneFen.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class WeatherChange implements Listener {

	private Main pl;

	public WeatherChange(Main main) {
		pl = main;

	}

	@EventHandler
	public void on(WeatherChangeEvent e) {
		
		if (SpawnLocationsFile.finished()) {
			
			if (!(pl.getConfig().getBoolean("World Protection.Weather"))) {

				e.setCancelled(true);

			} else {

				// Explicitly un-cancelling also overrides a cancel set by a listener that ran
				// earlier.
				e.setCancelled(false);

			}

		}

	}

}
