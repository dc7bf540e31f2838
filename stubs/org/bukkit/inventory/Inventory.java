// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name) {
		items = new ItemStack[size];
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/**
	 * Fills empty slots without stacking and silently drops overflow; Bukkit merges stacks and
	 * returns leftovers.
	 */
	public void addItem(ItemStack... added) {
		for (ItemStack item : added)
			for (int slot = 0; slot < items.length; slot++)
				if (items[slot] == null) {
					items[slot] = item;
					break;
				}
	}
}
