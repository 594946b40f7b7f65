// Stand-in for the Bukkit API and the Minecraft server, which no registry here serves.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

/** The main class of a plug-in, which the server creates from plugin.yml. */
public class JavaPlugin {
	private Server server;
	private Map<String, Command> commands;
	private String config;
	private YamlConfiguration cfg;

	/** Called by the server before onEnable. */
	public void init(String name, Server server, Map<String, Command> commands) {
		this.server = server;
		this.commands = commands;
		config = "plugins/" + name + "/config.yml";
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/** Loads plugins/NAME/config.yml when it exists. */
	public YamlConfiguration getConfig() {
		if (cfg == null) {
			cfg = new YamlConfiguration();
			try {
				if (new File(config).exists())
					cfg.load(config);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return cfg;
	}

	public void saveConfig() {
		try {
			getConfig().save(config);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
