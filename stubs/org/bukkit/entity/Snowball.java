// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Snowball extends Projectile {
	public Snowball(Location location, Entity shooter) {
		super(location, shooter);
	}
}
