package GarneFen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import GarneFen.Files.DefaultKitFile;
import GarneFen.Files.KitsFile;
import GarneFen.Files.KitsMenuFile;
import GarneFen.Files.SpawnLocationsFile;
import GarneFen.Files.StatsFile;
import GarneFen.Files.VillagerTradesFile;

import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_11_R1.CraftServer;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;

/**
 * Starts the stand-in server with GarneFen in an empty plugins/GarneFen, as the README's start
 * does, and drives it with console lines.
 */
public class TestServer {

	public final CraftServer server = new CraftServer();
	private int mark;

	/** settings: config.yml paths and values written before the start, e.g. "Config.Use MySQL", true. */
	public TestServer(Object... settings) throws Exception {
		// Deletes deepest paths first, because File.delete removes a folder only once it is empty.
		File folder = new File("plugins/GarneFen");
		if (folder.exists()) {
			try (Stream<java.nio.file.Path> files = Files.walk(folder.toPath())) {
				files.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
			}
		}
		// The Files classes read their files once per JVM; a new server starts them empty again.
		for (org.bukkit.configuration.file.FileConfiguration cfg : new org.bukkit.configuration.file.FileConfiguration[] {DefaultKitFile.cfg, KitsFile.cfg, KitsMenuFile.cfg, SpawnLocationsFile.cfg_locs_file, StatsFile.cfg_stats_file, VillagerTradesFile.cfg}) {
			cfg.loadFromString("");
		}
		// Settings alternate path and value; an odd count throws on the missing value, and a
		// non-String path fails its cast.
		if (settings.length > 0) {
			YamlConfiguration config = new YamlConfiguration();
			for (int i = 0; i < settings.length; i += 2) {
				config.set((String) settings[i], settings[i + 1]);
			}
			config.save(new File(folder, "config.yml"));
		}
	}

	public TestServer start() throws Exception {
		server.loadPlugin();
		return this;
	}

	/** Starts, then an op "Admin" sets the four spawns in "world" and finishes the setup. */
	public TestServer startFinished() throws Exception {
		start();
		// Admin joins at 0.5 64 0.5, so the spawns are that point plus 10 64 0, 0 64 10 and 10 64
		// 10.
		run("op Admin", "join Admin", "Admin /skypvp setspawn", "move Admin 10 64 0", "Admin /skypvp setspawn",
				"move Admin 0 64 10", "Admin /skypvp setspawn", "move Admin 10 64 10", "Admin /skypvp setspawn", "Admin /skypvp finish");
		return this;
	}

	/** Runs console lines and returns what they printed. */
	public String run(String... lines) {
		// Output accumulates for the whole server; only lines printed after this mark are
		// returned, so startup lines need server.getOutput().
		mark = server.getOutput().size();
		for (String line : lines) {
			Main.execute(server, line);
		}
		List<String> out = server.getOutput();
		return String.join("\n", out.subList(mark, out.size()));
	}

	public CraftPlayer player(String name) {
		return server.findPlayer(name);
	}

	/**
	 * Checks substrings only; neither their order nor how often they appear is checked.
	 */
	public static void assertPrinted(String output, String... parts) {
		for (String part : parts) {
			assertTrue(output.contains(part), "expected \"" + part + "\" in:\n" + output);
		}
	}
}
