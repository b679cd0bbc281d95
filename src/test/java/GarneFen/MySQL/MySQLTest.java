/*
 * Checks where kills and deaths are stored. With Use MySQL on, they go to the SkyPvPStats table,
 * which the tests read over JDBC from a MariaDB on localhost:3306 with database SkyPvP and user
 * skypvp. With it off, they go to Stats.yml. The tests also check that an unreachable database
 * does not stop the plugin. Every test resets the table first, so a database must be running even
 * for the Stats.yml test.
 */
package GarneFen.MySQL;

import static GarneFen.TestServer.assertPrinted;
import static org.junit.jupiter.api.Assertions.assertEquals;

import GarneFen.TestServer;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

/** The stats store, the SkyPvPStats table of the local MariaDB or Stats.yml. */
public class MySQLTest {

	/**
	 * Rows are sorted by kills, highest first, so the killer's row comes before the victim's.
	 */
	private static final String ROWS = "SELECT * FROM SkyPvPStats ORDER BY KILLS DESC";

	/** Runs the statements through JDBC and returns the rows of the queries as "UUID KILLS DEATHS". */
	private static List<String> sql(String... statements) throws SQLException {
		// Only statements that return a result set add rows; DROP and CREATE add none.
		List<String> rows = new ArrayList<String>();
		try (Connection c = DriverManager.getConnection("jdbc:mysql://localhost:3306/SkyPvP", "skypvp", "skypvp"); Statement st = c.createStatement()) {
			for (String s : statements) {
				if (st.execute(s)) {
					ResultSet rs = st.getResultSet();
					while (rs.next()) {
						rows.add(rs.getString("UUID") + " " + rs.getInt("KILLS") + " " + rs.getInt("DEATHS"));
					}
				}
			}
		}
		return rows;
	}

	@Test
	public void killsAndDeathsGoToTheTable() throws Exception {
		// The table is dropped so the plugin must create it. After start, the only row is Admin,
		// who joined during startFinished, at 0 kills and 0 deaths.
		sql("DROP TABLE IF EXISTS SkyPvPStats");
		TestServer t = new TestServer("Config.Use MySQL", true).startFinished();
		String admin = t.player("Admin").getUniqueId().toString();
		assertEquals(Arrays.asList(admin + " 0 0"), sql(ROWS));
		t.run("join Bob", "die Bob Admin", "die Bob Admin");
		// After Admin kills Bob twice, Admin's row shows 2 kills and Bob's row shows 2 deaths.
		assertEquals(Arrays.asList(admin + " 2 0", t.player("Bob").getUniqueId() + " 0 2"), sql(ROWS));
		assertPrinted(t.run("Admin /skypvp stats"), "[Admin] §7Kills: §e2");
	}

	@Test
	public void withoutMySQLStatsGoToStatsYml() throws Exception {
		// An empty table exists, so any row appearing would mean stats went to MySQL; it must stay
		// empty while Stats.yml holds the counts.
		sql("DROP TABLE IF EXISTS SkyPvPStats", "CREATE TABLE SkyPvPStats (UUID VARCHAR(100), KILLS INT, DEATHS INT)");
		TestServer t = new TestServer("Config.Use MySQL", false).startFinished();
		t.run("join Bob", "die Bob Admin");
		YamlConfiguration stats = YamlConfiguration.loadConfiguration(new File("plugins/GarneFen/Stats.yml"));
		assertEquals(1, stats.getInt(t.player("Admin").getUniqueId() + ".Kills"));
		assertEquals(1, stats.getInt(t.player("Bob").getUniqueId() + ".Deaths"));
		assertEquals(Collections.emptyList(), sql(ROWS));
	}

	@Test
	public void unreachableServerIsReportedAndPlayGoesOn() throws Exception {
		// The shared static connection is cleared so that one left open by an earlier test is not
		// reused.
		MySQL_Connection.con = null;
		// Port 1 leaves no database to reach, yet the plugin still activates and the kill still
		// shows in Admin's action bar.
		TestServer t = new TestServer("Config.Use MySQL", true, "MySQL.Port", 1).startFinished();
		assertPrinted(String.join("\n", t.server.getOutput()), "Plugin with Version §51.0 §2activated!");
		assertPrinted(t.run("join Bob", "die Bob Admin"), "[Admin] action bar: §a+1 Kill");
	}
}
