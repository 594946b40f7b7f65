/*
 * Turns a click in the teleport menu into a teleport to the warp stored for that slot. Every click
 * in any inventory reloads Item.yml, but only a window whose title equals the menu title is
 * handled; there each click is cancelled, and slot n reads entry n+1 of the file. A warp is used
 * only if it names a world and its stored Y is not zero; otherwise the click does nothing and the
 * menu stays open.
 */
package tordalix;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class clicktheitem implements Listener{
		@EventHandler(priority=EventPriority.HIGHEST)
		public void onInventoryClick(InventoryClickEvent e) throws FileNotFoundException, IOException, IllegalArgumentException, InvalidConfigurationException {
			
			// The file is read fresh for each click, so warps saved by command count at once
			// without reloading the plugin.
			YamlConfiguration cfg = new YamlConfiguration();
			cfg.load("plugins//CompassTP//Item.yml");
			
			Player a = (Player) e.getWhoClicked();
			
			// The title comparison ignores case and is the only way this window is told apart from
			// others, so it must match the title set when the menu is built.
			if(e.getInventory().getName().equalsIgnoreCase("§4Teleport Menu")){
				
				// Menu items stay in the menu, and nothing is moved while it is open.
				e.setCancelled(true);
				// Clicks outside the window carry no current item, and clicks in the player's own
				// inventory, whose hotbar shares the slots 0 to 8, lie past the menu, so both end here.
				if(e.getCurrentItem() == null || e.getRawSlot() >= e.getInventory().getSize()){
					return;
				}
				
				if(e.getSlot() == 0){
					// Starting from the player's own location keeps their yaw and pitch; only X,
					// Y, Z and the world are replaced.
					Location b = a.getLocation();
					
					b.setX(cfg.getDouble("Items.item.1.Zielx"));
					b.setY(cfg.getDouble("Items.item.1.Ziely"));
					b.setZ(cfg.getDouble("Items.item.1.Zielz"));
					// An entry without a world name, such as an unset slot, ends here before any
					// world lookup.
					if(cfg.getString("Items.item.1.Welt") == null){
						return;
					}
					
					// The world is looked up by the name saved with the warp, so a warp can move
					// the player into another world.
					World wo = a.getServer().getWorld(cfg.getString("Items.item.1.Welt"));
					b.setWorld(wo);
					
					// getDouble yields 0 for a missing Ziely, so a Y of 0 is taken as no warp; a
					// warp saved at exactly Y 0 is skipped the same way.
					if(b.getY() == 0){
						return;
					}
					
					// The teleport comes before closing the menu; on any early return above, the
					// menu simply stays open.
					a.teleport(b);
					a.closeInventory();
				}
				
				// Slots 1 to 8 repeat the same steps with entries 2 to 9, and since the slot is
				// fixed for a click, at most one branch runs.
				if(e.getSlot() == 1){
					Location b = a.getLocation();
					
					b.setX(cfg.getDouble("Items.item.2.Zielx"));
					b.setY(cfg.getDouble("Items.item.2.Ziely"));
					b.setZ(cfg.getDouble("Items.item.2.Zielz"));

					if(cfg.getString("Items.item.2.Welt") == null){
						return;
					}

					World wo = a.getServer().getWorld(cfg.getString("Items.item.2.Welt"));
					b.setWorld(wo);
					
					if(b.getY() == 0){
						return;
					}
					
					a.teleport(b);
					a.closeInventory();
				}
				
				if(e.getSlot() == 2){
					Location b = a.getLocation();
					
					b.setX(cfg.getDouble("Items.item.3.Zielx"));
					b.setY(cfg.getDouble("Items.item.3.Ziely"));
					b.setZ(cfg.getDouble("Items.item.3.Zielz"));

					if(cfg.getString("Items.item.3.Welt") == null){
						return;
					}

					World wo = a.getServer().getWorld(cfg.getString("Items.item.3.Welt"));
					b.setWorld(wo);
					
					if(b.getY() == 0){
						return;
					}

					
					a.teleport(b);
					a.closeInventory();
				}
				
				if(e.getSlot() == 3){
					Location b = a.getLocation();
					
					b.setX(cfg.getDouble("Items.item.4.Zielx"));
					b.setY(cfg.getDouble("Items.item.4.Ziely"));
					b.setZ(cfg.getDouble("Items.item.4.Zielz"));

					if(cfg.getString("Items.item.4.Welt") == null){
						return;
					}

					World wo = a.getServer().getWorld(cfg.getString("Items.item.4.Welt"));
					b.setWorld(wo);
					
					if(b.getY() == 0){
						return;
					}
					
					a.teleport(b);
					a.closeInventory();
				}
				if(e.getSlot() == 4){
					Location b = a.getLocation();
					
					b.setX(cfg.getDouble("Items.item.5.Zielx"));
					b.setY(cfg.getDouble("Items.item.5.Ziely"));
					b.setZ(cfg.getDouble("Items.item.5.Zielz"));

					if(cfg.getString("Items.item.5.Welt") == null){
						return;
					}

					World wo = a.getServer().getWorld(cfg.getString("Items.item.5.Welt"));
					b.setWorld(wo);
					
					if(b.getY() == 0){
						return;
					}

					
					a.teleport(b);
					a.closeInventory();
				}
				
				if(e.getSlot() == 5){
					Location b = a.getLocation();
					
					b.setX(cfg.getDouble("Items.item.6.Zielx"));
					b.setY(cfg.getDouble("Items.item.6.Ziely"));
					b.setZ(cfg.getDouble("Items.item.6.Zielz"));

					if(cfg.getString("Items.item.6.Welt") == null){
						return;
					}

					World wo = a.getServer().getWorld(cfg.getString("Items.item.6.Welt"));
					b.setWorld(wo);
					
					if(b.getY() == 0){
						return;
					}
					
					a.teleport(b);
					a.closeInventory();
				}
				
				if(e.getSlot() == 6){
					Location b = a.getLocation();
					
					b.setX(cfg.getDouble("Items.item.7.Zielx"));
					b.setY(cfg.getDouble("Items.item.7.Ziely"));
					b.setZ(cfg.getDouble("Items.item.7.Zielz"));

					if(cfg.getString("Items.item.7.Welt") == null){
						return;
					}

					World wo = a.getServer().getWorld(cfg.getString("Items.item.7.Welt"));
					b.setWorld(wo);
					
					if(b.getY() == 0){
						return;
					}

					
					a.teleport(b);
					a.closeInventory();
				}
				
				if(e.getSlot() == 7){
					Location b = a.getLocation();
					
					b.setX(cfg.getDouble("Items.item.8.Zielx"));
					b.setY(cfg.getDouble("Items.item.8.Ziely"));
					b.setZ(cfg.getDouble("Items.item.8.Zielz"));

					if(cfg.getString("Items.item.8.Welt") == null){
						return;
					}

					
					World wo = a.getServer().getWorld(cfg.getString("Items.item.8.Welt"));
					b.setWorld(wo);
					
					if(b.getY() == 0){
						return;
					}

					
					
					a.teleport(b);
					a.closeInventory();
				}
				
				// This is the last slot of the one-row menu and reads entry 9.
				if(e.getSlot() == 8){
					Location b = a.getLocation();
					
					b.setX(cfg.getDouble("Items.item.9.Zielx"));
					b.setY(cfg.getDouble("Items.item.9.Ziely"));
					b.setZ(cfg.getDouble("Items.item.9.Zielz"));
					
					if(cfg.getString("Items.item.9.Welt") == null){
						return;
					}

					World wo = a.getServer().getWorld(cfg.getString("Items.item.9.Welt"));
					b.setWorld(wo);
					
					if(b.getY() == 0){
						return;
					}

					
					a.teleport(b);
					a.closeInventory();
				}
				
			}
		}
			
}
