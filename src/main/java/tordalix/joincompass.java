/*
 * Gives every joining player a compass with a formatted display name; because TeleportCompass
 * reacts to any compass, this is the player's way into the warp menu.
 */
package tordalix;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class joincompass implements Listener{

	
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onJoin(PlayerJoinEvent e){
			ItemStack compass = new ItemStack(Material.COMPASS);
			ItemMeta meta = compass.getItemMeta();
			
			meta.setDisplayName("§4Teleporter");
			compass.setItemMeta(meta);
			
			e.getPlayer().getInventory().addItem(compass);
	}
}
