// Stand-in for the Bukkit API and the Minecraft server, which no registry here serves.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK, RIGHT_CLICK_AIR, LEFT_CLICK_AIR
}
