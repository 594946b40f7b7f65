// Stand-in for the Bukkit API and the Minecraft server, which no registry here serves.
package org.bukkit;

/** Items with their legacy 1.12 ids. */
public enum Material {
	AIR(0), STONE(1), DIRT(3), DIAMOND(264), COMPASS(345), BED(355);

	public final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values())
			if (m.id == id)
				return m;
		throw new IllegalArgumentException("Unknown item id " + id);
	}
}
