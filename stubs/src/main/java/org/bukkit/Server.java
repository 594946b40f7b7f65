// Stand-in for the Bukkit API and the Minecraft server, which no registry here serves.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Loads plug-ins and drives them with the typed lines that the README lists. */
public class Server {
	private final Map<String, World> worlds = new LinkedHashMap<String, World>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = m -> System.out.println("Console <- " + m);

	public Server() {
		for (String name : new String[] { "world", "world_nether", "world_the_end" })
			worlds.put(name, new World(name));
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars)
			server.load(jar);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");)
			server.line(line);
		server.stop();
	}

	/** Loads a plug-in jar or folder of classes through its plugin.yml and enables it. */
	@SuppressWarnings("unchecked")
	public void load(File path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { path.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		Map<String, Command> own = new HashMap<String, Command>();
		Map<String, Map<String, Object>> cmds = (Map<String, Map<String, Object>>) yml.get("commands");
		// Only each command's usage is read; Bukkit's plugin.yml keys such as aliases and
		// permission are ignored here, so a command is reached only by its own name.
		for (String name : cmds == null ? new ArrayList<String>() : cmds.keySet())
			own.put(name, new Command(name, String.valueOf(cmds.get(name).get("usage"))));
		commands.putAll(own);
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.init((String) yml.get("name"), this, own);
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void stop() {
		for (JavaPlugin plugin : plugins)
			plugin.onDisable();
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Runs one typed line; a line it cannot run gets one line saying why. */
	public void line(String line) {
		// Bukkit's Server is an interface with no such method. Here the first words pick the
		// action, and any RuntimeException, such as one from an unknown player or a bad number, is
		// printed instead of thrown.
		String[] w = line.trim().split("\\s+");
		try {
			if (w[0].equals("join") && w.length == 2) {
				// A join always places the player at 0.5 64 0.5 in world with yaw 0 and pitch 0,
				// and joining again under the same name replaces that player, inventory included.
				players.put(w[1], new Player(w[1], this, new Location(worlds.get("world"), 0.5, 64, 0.5, 0, 0)));
				pluginManager.callEvent(new PlayerJoinEvent(player(w[1])));
			} else if (w[0].equals("op") && w.length == 2)
				player(w[1]).op = true;
			else if (w[0].startsWith("/"))
				command(console, w);
			else if (w.length > 1 && w[1].startsWith("/"))
				command(player(w[0]), Arrays.copyOfRange(w, 1, w.length));
			else if (w.length == 3 && w[1].equals("hold"))
				player(w[0]).setItemInHand(new ItemStack(Integer.parseInt(w[2])));
			else if ((w.length == 6 || w.length == 8) && w[1].equals("move")) {
				Player p = player(w[0]);
				World world = worlds.get(w[5]);
				if (world == null)
					throw new IllegalArgumentException("Unknown world " + w[5]);
				p.move(new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
						w.length == 8 ? Float.parseFloat(w[6]) : p.getLocation().getYaw(),
						w.length == 8 ? Float.parseFloat(w[7]) : p.getLocation().getPitch()));
			} else if (w.length == 2 && (w[1].equals("rightclick") || w[1].equals("leftclick")))
				pluginManager.callEvent(new PlayerInteractEvent(player(w[0]),
						w[1].equals("rightclick") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR));
			else if ((w.length == 3 || w.length == 4 && w[2].equals("own")) && w[1].equals("click")) {
				Player p = player(w[0]);
				Inventory window = p.getOpenInventory();
				if (window == null)
					throw new IllegalArgumentException(w[0] + " has no window open");
				Inventory clicked = w.length == 4 ? p.getInventory() : window;
				int slot = w[2].equals("outside") ? -999 : Integer.parseInt(w[w.length - 1]);
				// Raw slots count the window first, then the player's inventory, whose hotbar 0 to 8 comes last.
				int raw = clicked == window ? slot : window.getSize() + (slot < 9 ? slot + 27 : slot - 9);
				ItemStack item = slot < 0 ? null : clicked.getItem(slot) == null ? new ItemStack(0) : clicked.getItem(slot);
				InventoryClickEvent click = new InventoryClickEvent(p, window, slot, raw, item);
				pluginManager.callEvent(click);
				// An uncancelled click takes the item out of the window into the player's inventory.
				if (!click.isCancelled() && clicked == window && item != null && item.getType() != Material.AIR) {
					window.setItem(slot, new ItemStack(0));
					p.getInventory().addItem(item);
					System.out.println(w[0] + " takes " + item);
				}
			} else if (w.length == 2 && w[1].equals("info"))
				System.out.println(player(w[0]));
			else
				throw new IllegalArgumentException("Unknown line: " + line);
		} catch (RuntimeException e) {
			System.out.println(e.getMessage());
		}
	}

	private Player player(String name) {
		if (!players.containsKey(name))
			throw new IllegalArgumentException("Unknown player " + name);
		return players.get(name);
	}

	private void command(CommandSender sender, String[] w) {
		Command cmd = commands.get(w[0].substring(1).toLowerCase());
		if (cmd == null)
			throw new IllegalArgumentException("Unknown command " + w[0]);
		cmd.execute(sender, w[0].substring(1), Arrays.copyOfRange(w, 1, w.length));
	}
}
