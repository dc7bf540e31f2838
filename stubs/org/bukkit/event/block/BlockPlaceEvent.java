// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
	private final Player player;
	private boolean build = true;

	public BlockPlaceEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public void setBuild(boolean build) {
		this.build = build;
	}

	public boolean canBuild() {
		return build;
	}
}
