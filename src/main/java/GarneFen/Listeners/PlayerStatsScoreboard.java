/*
 * Builds per-player sidebars: resetScoreboard shows an empty one, and updateScoreboard shows
 * kills, deaths, K/D and online/max players, with line texts taken from the config and & codes
 * converted to §. Each call makes a fresh Scoreboard and assigns it to that player, so players
 * never share a board. The constructor must run before updateScoreboard, because the config is
 * reached through the static plugin field it sets.
 */
package GarneFen.Listeners;

import GarneFen.API.API;
import GarneFen.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class PlayerStatsScoreboard implements Listener {

	private static Main pl;

	public PlayerStatsScoreboard(Main main) {
		PlayerStatsScoreboard.pl = main;

	}

	/**
	 * Overwritten on every call and used only within it; each player keeps the board they were
	 * handed.
	 */
	private static Scoreboard board;

	public static void resetScoreboard(Player p) {

		board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("aaa", "bbb");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		// The reset code alone renders as an empty title.
		obj.setDisplayName("§r");
		p.setScoreboard(board);

	}

	public static void updateScoreboard(Player p) {

		String ScoreName = pl.getConfig().getString("Scoreboard.Title");
		ScoreName = ScoreName.replace("[P]", p.getName());
		ScoreName = ScoreName.replace("&", "§");

		String Score6 = pl.getConfig().getString("Scoreboard.ScoreSix Kills");
		Score6 = Score6.replace("&", "§");

		String Score4 = pl.getConfig().getString("Scoreboard.ScoreFour Deaths");
		Score4 = Score4.replace("&", "§");

		String Score2 = pl.getConfig().getString("Scoreboard.ScoreTwo KD");
		Score2 = Score2.replace("&", "§");

		String Score0 = pl.getConfig().getString("Scoreboard.ScoreZero Players");
		Score0 = Score0.replace("&", "§");

		board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("aaa", "bbb");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		obj.setDisplayName(ScoreName);

		int kills = API.getKills(p.getUniqueId());
		int deaths = API.getDeaths(p.getUniqueId());

		int onpl = Bukkit.getOnlinePlayers().size();
		int maxpl = Bukkit.getMaxPlayers();

		// Rounded to two decimals: 7 kills and 3 deaths give 2.333…, times 100 is 233.33, rounded
		// to 233, and divided back to 2.33. With 0 deaths the division yields Infinity or NaN,
		// which the branch below never shows.
		double kd = (double) kills / deaths;
		kd = kd * 100;
		kd = Math.round(kd);
		kd = kd / 100;

		if (deaths == 0 ) {

			// The sidebar sorts by score, highest first, so lines run from kills at the top to the
			// player count at the bottom. The spacer lines use one, three and two spaces because
			// each entry text must differ to stay a separate line.
			Score six = obj.getScore(Score6 + kills);
			Score five = obj.getScore (" ");
			Score four = obj.getScore(Score4 + "0");
			Score three = obj.getScore ("   ");
			// With no deaths, the K/D shown is the kill count as a double, so 5 kills shows 5.0.
			Score two = obj.getScore(Score2 + (double) kills);
			Score one = obj.getScore ("  ");
			// §a, §8 and §c colour the online count green, the slash dark grey and the maximum
			// red.
			Score zero = obj.getScore(Score0 + "§a" + onpl + "§8/" + "§c" + maxpl);

			six.setScore(6);
			five.setScore(5);
			four.setScore(4);
			three.setScore(3);
			two.setScore(2);
			one.setScore(1);
			zero.setScore(0);
			
			
		} else {
			
			Score six = obj.getScore(Score6 + kills);
			Score five = obj.getScore (" ");
			Score four = obj.getScore(Score4 + deaths);
			Score three = obj.getScore ("   ");
			Score two = obj.getScore(Score2 + kd);
			Score one = obj.getScore ("  ");
			Score zero = obj.getScore(Score0 + "§a" + onpl + "§8/" + "§c" + maxpl);

			six.setScore(6);
			five.setScore(5);
			four.setScore(4);
			three.setScore(3);
			two.setScore(2);
			one.setScore(1);
			zero.setScore(0);
			
		}

		p.setScoreboard(board);

	}

}
