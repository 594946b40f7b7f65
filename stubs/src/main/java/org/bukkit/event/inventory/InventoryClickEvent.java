// Stand-in for the Bukkit API and the Minecraft server, which no registry here serves.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final HumanEntity who;
	private final Inventory inventory;
	private final int slot;
	private final int rawSlot;
	private final ItemStack current;
	private boolean cancelled;

	/** current is null for a click outside the window; rawSlot counts the window's slots first. */
	public InventoryClickEvent(HumanEntity who, Inventory inventory, int slot, int rawSlot, ItemStack current) {
		this.who = who;
		this.inventory = inventory;
		this.slot = slot;
		this.rawSlot = rawSlot;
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

	public int getRawSlot() {
		return rawSlot;
	}

	public ItemStack getCurrentItem() {
		return current;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
