/*
 * Keeps named integer stats in a map, each with an optional critical range; InCriticalState
 * reports whether a stat's value lies inside that range.
 */
package toucherCore.Framework;

import java.util.HashMap;

public class Stats {

	public static class Stat {
		public int value;
		boolean canBeCritical;
		int criticalMin, criticalMax;
	}

	HashMap<String, Stat> stats = new HashMap<>();

	/**
	 * A repeated name replaces the earlier stat.
	 */
	public void AddStat(String name, int value, boolean firstFlag, boolean canBeCritical, boolean thirdFlag, boolean fourthFlag, int criticalMin, int criticalMax) {
		Stat stat = new Stat();
		stat.value = value;
		stat.canBeCritical = canBeCritical;
		stat.criticalMin = criticalMin;
		stat.criticalMax = criticalMax;
		stats.put(name, stat);
	}

	public Stat GetStat(String name) {
		return stats.get(name);
	}

	public void Clear() {
		stats.clear();
	}

	/**
	 * The name must already be added, and both bounds are inclusive: with range 0 to 10, a value
	 * of 10 counts as critical.
	 */
	public boolean InCriticalState(String name) {
		Stat stat = stats.get(name);
		return stat.canBeCritical && stat.value >= stat.criticalMin && stat.value <= stat.criticalMax;
	}
}
