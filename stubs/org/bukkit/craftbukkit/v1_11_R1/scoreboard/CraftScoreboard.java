// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.craftbukkit.v1_11_R1.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class CraftScoreboard implements Scoreboard {

	private final List<CraftObjective> objectives = new ArrayList<CraftObjective>();

	public Objective registerNewObjective(String name, String criteria) {
		for (CraftObjective o : objectives) {
			if (o.name.equals(name)) {
				throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
			}
		}
		// criteria is ignored and names have no 16-character cap, unlike on the server.
		CraftObjective o = new CraftObjective(name);
		objectives.add(o);
		return o;
	}

	public Objective getObjective(DisplaySlot slot) {
		for (CraftObjective o : objectives) {
			if (o.slot == slot) {
				return o;
			}
		}
		return null;
	}

	/** The sidebar as a player sees it: the title, then the entries from the highest score down. */
	public List<String> getSidebarLines() {
		List<String> lines = new ArrayList<String>();
		CraftObjective o = (CraftObjective) getObjective(DisplaySlot.SIDEBAR);
		if (o != null) {
			lines.add(o.displayName);
			List<Map.Entry<String, Integer>> entries = new ArrayList<Map.Entry<String, Integer>>(o.scores.entrySet());
			entries.sort((a, b) -> b.getValue() - a.getValue());
			for (Map.Entry<String, Integer> e : entries) {
				lines.add(e.getValue() + " " + e.getKey());
			}
		}
		return lines;
	}

	private static class CraftObjective implements Objective {
		final String name;
		String displayName;
		DisplaySlot slot;
		final Map<String, Integer> scores = new LinkedHashMap<String, Integer>();

		CraftObjective(String name) {
			this.name = name;
			this.displayName = name;
		}

		public String getName() {
			return name;
		}

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}

		public void setDisplaySlot(DisplaySlot slot) {
			// Other objectives keep this slot, so getObjective returns the earliest one; on the
			// server the slot moves to this objective alone.
			this.slot = slot;
		}

		public Score getScore(final String entry) {
			return new Score() {

				public int getScore() {
					return scores.containsKey(entry) ? scores.get(entry) : 0;
				}

				public void setScore(int score) {
					scores.put(entry, score);
				}
			};
		}
	}
}
