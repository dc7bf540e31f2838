// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;

public class World {
	private final Location spawn = new Location(this, 0, 64, 0);
	private final List<Location> explosions = new ArrayList<>();

	public Location getSpawnLocation() {
		return spawn;
	}

	/**
	 * Only records the location and ignores power; Bukkit's world actually detonates there.
	 */
	public void createExplosion(Location location, float power) {
		explosions.add(location);
	}

	public List<Location> getExplosions() {
		return explosions;
	}
}
