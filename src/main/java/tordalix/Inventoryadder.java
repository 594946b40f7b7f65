/*
 * Writes warp entries into the Item.yml store under Items.item.<slot>, where slot is the menu
 * position 1 to 9 that the menu and click handlers read back. Each method loads the whole file,
 * changes its keys and saves it again, so a missing file makes load throw and nothing is written.
 */
package tordalix;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class Inventoryadder {
	
	
	public static void setWarp(double x,double y,double z,int itemslot,int itemid,String itemname,String world) throws FileNotFoundException,
	IOException, InvalidConfigurationException {
		YamlConfiguration cfg = new YamlConfiguration();
		cfg.load("plugins//CompassTP//Item.yml");

		// The trailing dot lets key names be appended, so slot 3 gives Items.item.3.Zielx,
		// Items.item.3.Ziely and so on.
		String pfad = "Items.item."+itemslot+".";
		cfg.set(pfad+"Zielx",x);
		cfg.set(pfad+"Ziely",y);
		cfg.set(pfad+"Zielz",z);
		cfg.set(pfad+"Welt",world);
		
		cfg.set(pfad+"WarpItemname",itemname);
		cfg.set(pfad+"itemid",itemid);
		
		cfg.save("plugins//CompassTP//Item.yml");
	}
	
	public static void setDesc(String desc,int id) throws FileNotFoundException,
	IOException, InvalidConfigurationException {
		YamlConfiguration cfg = new YamlConfiguration();
		cfg.load("plugins//CompassTP//Item.yml");

		String pfad = "Items.item."+id+".";
		cfg.set(pfad+"desc",desc);
		

		
		cfg.save("plugins//CompassTP//Item.yml");
	}
	
	public static void setName(String name,int id) throws FileNotFoundException,
	IOException, InvalidConfigurationException {
		YamlConfiguration cfg = new YamlConfiguration();
		cfg.load("plugins//CompassTP//Item.yml");

		String pfad = "Items.item."+id+".";
		cfg.set(pfad+"WarpItemname",name);
		
		cfg.save("plugins//CompassTP//Item.yml");
	}
	
	public static void delWarp(int id) throws FileNotFoundException,
	IOException, InvalidConfigurationException {
		YamlConfiguration cfg = new YamlConfiguration();
		cfg.load("plugins//CompassTP//Item.yml");

		// There is no trailing dot here, because setting the slot's section itself to null drops
		// every key of that slot at once.
		String pfad = "Items.item."+id;
		cfg.set(pfad,null);
		
		cfg.save("plugins//CompassTP//Item.yml");
		
	}
}
