// Stand-in for the Bukkit API and the Minecraft server, which no registry here serves.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final HumanEntity who;
	private final Inventory inventory;
	private final int slot;
	private final ItemStack current;

	/** current is null for a click outside the window. */
	public InventoryClickEvent(HumanEntity who, Inventory inventory, int slot, ItemStack current) {
		this.who = who;
		this.inventory = inventory;
		this.slot = slot;
		this.current = current;
	}

	public HumanEntity getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getSlot() {
		return slot;
	}

	public ItemStack getCurrentItem() {
		return current;
	}
}
