/*
 * Holds the stats database settings and one shared static connection. connect builds its URL from
 * the fields that connectMySQL fills, so connectMySQL must run first. While con is null, update
 * returns quietly and Result throws, so a failed connect leaves stats writes doing nothing.
 */
package GarneFen.MySQL;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import GarneFen.Main;

/**
 * Keeps the stats connection to MySQL, set up from the MySQL section of config.yml. update prints
 * its errors and does nothing without a connection; Result throws them to its caller.
 */
public class MySQL_Connection {

	public static String host;
	public static int port;
	public static String database;
	public static String user;
	public static String password;
	public static Connection con;

	public static void setDefaultMySQL() {
		Main pl = JavaPlugin.getPlugin(Main.class);
		FileConfiguration cfg = pl.getConfig();
		cfg.addDefault("MySQL.Host", "localhost");
		cfg.addDefault("MySQL.Port", 3306);
		cfg.addDefault("MySQL.Database", "SkyPvP");
		cfg.addDefault("MySQL.User", "skypvp");
		cfg.addDefault("MySQL.Password", "skypvp");
		// copyDefaults adds only the keys missing from the file, so values already set are kept
		// when the file is saved.
		cfg.options().copyDefaults(true);
		pl.saveConfig();
	}

	/**
	 * Only copies the settings into the static fields; no connection is opened here.
	 */
	public static void connectMySQL() {
		FileConfiguration cfg = JavaPlugin.getPlugin(Main.class).getConfig();
		host = cfg.getString("MySQL.Host");
		port = cfg.getInt("MySQL.Port");
		database = cfg.getString("MySQL.Database");
		user = cfg.getString("MySQL.User");
		password = cfg.getString("MySQL.Password");
	}

	public static void connect() {
		try {
			con = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, user, password);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public static void addTable() {
		// Each row holds a player UUID as text with kill and death counts.
		update("CREATE TABLE IF NOT EXISTS SkyPvPStats (UUID VARCHAR(100), KILLS INT, DEATHS INT)");
	}

	public static void update(String qry) {
		if (con == null) {
			return;
		}
		// try-with-resources closes the statement after each update, even when the update fails.
		try (Statement st = con.createStatement()) {
			st.executeUpdate(qry);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The caller owns the returned result set and must close it.
	 */
	public static ResultSet Result(String qry) throws SQLException {
		if (con == null) {
			throw new SQLException("No connection to MySQL");
		}
		Statement st = con.createStatement();
		// Closing the result set closes its statement too.
		st.closeOnCompletion();
		return st.executeQuery(qry);
	}

	public static void close() {
		try {
			if (con != null) {
				con.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
