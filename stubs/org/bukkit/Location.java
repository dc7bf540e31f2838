// Stand-in for the Bukkit API.
package org.bukkit;

public class Location {
	private final World world;

	/**
	 * Coordinates are dropped in this stub, unlike Bukkit; only the world is kept.
	 */
	public Location(World world, double x, double y, double z) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
}
