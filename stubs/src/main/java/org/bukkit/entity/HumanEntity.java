// Stand-in for the Bukkit API and the Minecraft server, which no registry here serves.
package org.bukkit.entity;

public interface HumanEntity {
}
