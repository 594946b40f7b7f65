/*
 * Opens a one-row chest menu of up to nine warp items when a player right-clicks with a compass in
 * hand. The menu is rebuilt from Item.yml on every open, so warps changed by command show up on
 * the next click. Slot n of the menu shows entry n+1 of the file, and the menu title is the string
 * the click handler compares against to recognise this window.
 */
package tordalix;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TeleportCompass implements Listener{
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onInteract(PlayerInteractEvent e) throws FileNotFoundException, IOException, InvalidConfigurationException{
		// The single | evaluates both comparisons and gives the same result as ||, so clicks on a
		// block and clicks into the air both count.
		if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) | e.getAction().equals(Action.RIGHT_CLICK_AIR)){
		// Any compass qualifies, not only the named one handed out on join.
		if(e.getPlayer().getItemInHand().getType().equals(Material.COMPASS)){
			openInventory(e.getPlayer());
		}

		}
		
}
	
	
	/**
	 * Loads the item file, then builds and shows the menu; IO and config errors are thrown on out
	 * of the event handler.
	 */
	public void openInventory(Player p) throws FileNotFoundException, IOException, InvalidConfigurationException{

			YamlConfiguration cfg = new YamlConfiguration();
			cfg.load("plugins//CompassTP//Item.yml");

			// A slot with no entry reads as itemid 0, which is AIR, so that slot stays empty in
			// the menu.
			ItemStack item1 = new ItemStack(cfg.getInt("Items.item.1.itemid"));
			ItemMeta meta1 = item1.getItemMeta();
			
			ArrayList<String>liste1 = new ArrayList<String>();
			liste1.add(cfg.getString("Items.item.1.desc"));
			
			// AIR items carry no meta to edit, so only real items get the description as their
			// single lore line and the stored name, behind a formatting prefix, as their display
			// name; entries 2 to 9 repeat these steps.
			if(!item1.getType().equals(Material.AIR)){
			meta1.setLore(liste1);
			meta1.setDisplayName("§4"+cfg.getString("Items.item.1.WarpItemname"));
			item1.setItemMeta(meta1);
			}

			ItemStack item2 = new ItemStack(cfg.getInt("Items.item.2.itemid"));
			ItemMeta meta2 = item2.getItemMeta();
			
			ArrayList<String>liste2 = new ArrayList<String>();
			liste2.add(cfg.getString("Items.item.2.desc"));
		
			if(!item2.getType().equals(Material.AIR)){
			meta2.setLore(liste2);
			meta2.setDisplayName("§4"+cfg.getString("Items.item.2.WarpItemname"));
			item2.setItemMeta(meta2);
			}

			ItemStack item3 = new ItemStack(cfg.getInt("Items.item.3.itemid"));
			ItemMeta meta3 = item3.getItemMeta();
			
			ArrayList<String>liste3 = new ArrayList<String>();
			liste3.add(cfg.getString("Items.item.3.desc"));
			
			if(!item3.getType().equals(Material.AIR)){
			meta3.setLore(liste3);
			meta3.setDisplayName("§4"+cfg.getString("Items.item.3.WarpItemname"));
			item3.setItemMeta(meta3);
			}

			ItemStack item4 = new ItemStack(cfg.getInt("Items.item.4.itemid"));
			ItemMeta meta4 = item4.getItemMeta();
			
			ArrayList<String>liste4 = new ArrayList<String>();
			liste4.add(cfg.getString("Items.item.4.desc"));
			
			if(!item4.getType().equals(Material.AIR)){
			meta4.setLore(liste4);
			meta4.setDisplayName("§4"+cfg.getString("Items.item.4.WarpItemname"));
			item4.setItemMeta(meta4);
			}

			ItemStack item5 = new ItemStack(cfg.getInt("Items.item.5.itemid"));
			ItemMeta meta5 = item5.getItemMeta();
			
			ArrayList<String>liste5 = new ArrayList<String>();
			liste5.add(cfg.getString("Items.item.5.desc"));
			
			if(!item5.getType().equals(Material.AIR)){
			meta5.setLore(liste5);
			meta5.setDisplayName("§4"+cfg.getString("Items.item.5.WarpItemname"));
			item5.setItemMeta(meta5);
			}

			ItemStack item6 = new ItemStack(cfg.getInt("Items.item.6.itemid"));
			ItemMeta meta6 = item6.getItemMeta();
			
			ArrayList<String>liste6 = new ArrayList<String>();
			liste6.add(cfg.getString("Items.item.6.desc"));
			
			if(!item6.getType().equals(Material.AIR)){
			meta6.setLore(liste6);
			meta6.setDisplayName("§4"+cfg.getString("Items.item.6.WarpItemname"));
			item6.setItemMeta(meta6);
			}

			ItemStack item7 = new ItemStack(cfg.getInt("Items.item.7.itemid"));
			ItemMeta meta7 = item7.getItemMeta();
			
			ArrayList<String>liste7 = new ArrayList<String>();
			liste7.add(cfg.getString("Items.item.7.desc"));
			
			if(!item7.getType().equals(Material.AIR)){
			meta7.setLore(liste7);
			meta7.setDisplayName("§4"+cfg.getString("Items.item.7.WarpItemname"));
			item7.setItemMeta(meta7);
			}

			ItemStack item8 = new ItemStack(cfg.getInt("Items.item.8.itemid"));
			ItemMeta meta8 = item8.getItemMeta();
			
			ArrayList<String>liste8 = new ArrayList<String>();
			liste8.add(cfg.getString("Items.item.8.desc"));
			
			if(!item8.getType().equals(Material.AIR)){
			meta8.setLore(liste8);
			meta8.setDisplayName("§4"+cfg.getString("Items.item.8.WarpItemname"));
			item8.setItemMeta(meta8);
			}
			
			ItemStack item9 = new ItemStack(cfg.getInt("Items.item.9.itemid"));
			ItemMeta meta9 = item9.getItemMeta();
			
			ArrayList<String>liste9 = new ArrayList<String>();
			liste9.add(cfg.getString("Items.item.9.desc"));
			
			if(!item9.getType().equals(Material.AIR)){
			meta9.setLore(liste9);
			meta9.setDisplayName("§4"+cfg.getString("Items.item.9.WarpItemname"));
			item9.setItemMeta(meta9);
			}

			// This title must stay equal to the one checked in the click handler, or clicks here
			// are no longer cancelled and no teleport happens; the nine slots hold exactly the
			// nine entries.
			Inventory inv = Bukkit.createInventory(null, 9,"§4Teleport Menu");
			// Menu slot 0 holds entry 1, up to slot 8 with entry 9, and the click handler uses the
			// same offset.
			inv.setItem(0,item1);
			inv.setItem(1,item2);
			inv.setItem(2,item3);
			inv.setItem(3,item4);
			inv.setItem(4,item5);
			inv.setItem(5,item6);
			inv.setItem(6,item7);
			inv.setItem(7,item8);
			inv.setItem(8,item9);
			p.openInventory(inv);



	
}
	



}
