// Stand-in for the Bukkit API and the Minecraft server, which no registry here serves.
package org.bukkit.event;

public interface Listener {
}
