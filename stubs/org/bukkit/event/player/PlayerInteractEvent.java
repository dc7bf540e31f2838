// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends Event {
	private final Action action;
	private final ItemStack item;

	public PlayerInteractEvent(Action action, ItemStack item) {
		this.action = action;
		this.item = item;
	}

	public Action getAction() {
		return action;
	}

	public ItemStack getItem() {
		return item;
	}
}
