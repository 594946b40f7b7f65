// Stand-in for the Bukkit API and the Minecraft server, which no registry here serves.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {
	public InvalidConfigurationException(Throwable cause) {
		super(cause);
	}
}
