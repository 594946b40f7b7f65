// Stand-in for the Bukkit API and the Minecraft server, which no registry here serves.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public int getSize() {
		return items.length;
	}

	public String getName() {
		return title;
	}

	/** Puts each item into the first free slot; what finds none is left out. */
	public void addItem(ItemStack... add) {
		for (ItemStack item : add)
			for (int i = 0; i < items.length; i++)
				if (items[i] == null || items[i].getType() == Material.AIR) {
					items[i] = item;
					break;
				}
	}

	public String toString() {
		StringBuilder b = new StringBuilder(title);
		for (int i = 0; i < items.length; i++)
			if (items[i] != null)
				b.append("\n  ").append(i).append(": ").append(items[i]);
		return b.toString();
	}
}
