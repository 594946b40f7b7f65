// Stand-in for the Bukkit API and the Minecraft server, which no registry here serves.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** A player on the stand-in server: what the player would see is printed. */
public class Player implements HumanEntity, CommandSender {
	private final String name;
	private final Server server;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Location location;
	private ItemStack hand = new ItemStack(0);
	private Inventory open;
	public boolean op;

	public Player(String name, Server server, Location location) {
		this.name = name;
		this.server = server;
		this.location = location;
	}

	public Server getServer() {
		return server;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/** A new Location each call. */
	public Location getLocation() {
		return location.clone();
	}

	public void move(Location to) {
		location = to.clone();
	}

	public void teleport(Location to) {
		move(to);
		System.out.println(name + " teleported to " + location);
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory window) {
		open = window;
		System.out.println(name + " opens " + window);
	}

	public void closeInventory() {
		if (open != null)
			System.out.println(name + " closes " + open.getName());
		open = null;
	}

	/**
	 * Ignores the node and answers only by op; Bukkit checks the permission itself, whose default
	 * may grant it to players who are not op.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(name + " <- " + message);
	}

	public String toString() {
		return name + " at " + location + ", hand " + hand + ", " + inventory;
	}
}
