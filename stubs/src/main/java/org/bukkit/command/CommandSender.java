// Stand-in for the Bukkit API and the Minecraft server, which no registry here serves.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
