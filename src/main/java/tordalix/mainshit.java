/*
 * Plugin entry point: on enable it writes the default config, makes sure Item.yml exists so later
 * loads find it, and wires up the ct command and the three listeners.
 */
package tordalix;

import java.io.File;
import java.io.IOException;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class mainshit extends JavaPlugin{
	public void onEnable(){
		loadConfig();

		File itemFile = new File("plugins//CompassTP//Item.yml");
        
		
		if(!itemFile.exists()){
			try {
				// Creates an empty file, which loads as an empty configuration, so every menu slot
				// reads as unset.
				itemFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();

				}
		}
		
		
		PluginManager pm = getServer().getPluginManager();

		getCommand("ct").setExecutor(new commandcn());
		
		pm.registerEvents(new TeleportCompass(), this);
		pm.registerEvents(new clicktheitem(), this);
		pm.registerEvents(new joincompass(), this);
		
}
	public void onDisable(){
		
}
	private void loadConfig(){
		getConfig().addDefault("Info", "Config kommt erst");
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
}
