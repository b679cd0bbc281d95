// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.plugin.java;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

/** Loads the plugin.yml on the class path, creates its main class and enables or disables it. */
public final class JavaPluginLoader {

	private JavaPluginLoader() {
	}

	public static JavaPlugin load(Server server) throws ReflectiveOperationException {
		InputStream in = JavaPluginLoader.class.getClassLoader().getResourceAsStream("plugin.yml");
		PluginDescriptionFile description = new PluginDescriptionFile(new InputStreamReader(in, StandardCharsets.UTF_8));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(server, description);
		return plugin;
	}

	public static void enable(JavaPlugin plugin) {
		plugin.setEnabled(true);
	}

	public static void disable(JavaPlugin plugin) {
		plugin.setEnabled(false);
	}
}
