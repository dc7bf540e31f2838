// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	AIR, ARROW, BOW, ELYTRA, ENDER_PORTAL_FRAME, GRASS, STAINED_GLASS_PANE
}
