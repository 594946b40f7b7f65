/*
 * Handles the ct command, through which players with the ct.* permission create, rename, describe
 * and delete warp entries in Item.yml via Inventoryadder. Dispatch goes by argument count: zero or
 * one argument shows the help text, two handle deletion, three handle setwarp, and three or more
 * reach setdesc and setname, whose text is built from every argument from the third on. Console
 * senders are refused, and false is returned when no subcommand matches or a rename fails, letting
 * Bukkit show the command's usage.
 */
package tordalix;

import formatter.FormatStringSimple;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;

public class commandcn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		
		// The check uses the command's name, not the label, so aliases reach this branch too.
		if(cmd.getName().equalsIgnoreCase("ct")){
			if(!(sender instanceof Player)){
				System.out.println("Nur für Spieler");
				return true;
				}
			Player p = (Player) sender;
			if(!p.hasPermission("ct.*")){
				p.sendMessage("§4Keine Permission: ct.*");
				return true;
			}
			if(args.length == 0){

				p.sendMessage("§e------------§eWritten by plugindev§e---------------------");
				p.sendMessage("§a/ct setwarp (name) (slot)");
				p.sendMessage("§a/ct setname (id) (name)");
				p.sendMessage("§a/ct setdesc (id) (beschreibung)");
				p.sendMessage("§a/ct delwarp (id)");
				p.sendMessage("§a/ct deletewarp (id)");

				p.sendMessage("§e---------------------------------");
				

				return true;
			}

			if(args.length == 1){

				p.sendMessage("§e------------§eWritten by plugindev§e---------------------");
				p.sendMessage("§a/ct setwarp (name) (slot)");
				p.sendMessage("§a/ct setname (id) (name)");
				p.sendMessage("§a/ct setdesc (id) (beschreibung)");
				p.sendMessage("§a/ct delwarp (id)");
				p.sendMessage("§a/ct deletewarp (id)");

				p.sendMessage("§e---------------------------------");

				return true;
			}

			if(args.length == 2){
				

					// IO and config errors print a trace and tell the player the warp was not deleted.
					if(args[0].equalsIgnoreCase("delwarp") | args[0].equalsIgnoreCase("deletewarp")){

						try {
							// Parsing runs first, so a non-number ends in the bad-input message
							// and nothing is deleted.
							Inventoryadder.delWarp(Integer.parseInt(args[1]));
							p.sendMessage("§2Erfolg!");

							return true;

							} catch(NumberFormatException e){
								p.sendMessage("§cFeheler: §4Schlechte angabe");
								return true;
								
							} catch (FileNotFoundException e) {
								e.printStackTrace();
								p.sendMessage("§cFehler: §4Warp nicht gelöscht");
								return true;
							} catch (IOException e) {
								e.printStackTrace();
								p.sendMessage("§cFehler: §4Warp nicht gelöscht");
								return true;
							} catch (InvalidConfigurationException e) {
								e.printStackTrace();
								p.sendMessage("§cFehler: §4Warp nicht gelöscht");
								return true;
							}
							
						}

				// Any other two-argument input falls back to the help text.
				p.sendMessage("§e------------§eWritten by plugindev§e---------------------");
				p.sendMessage("§a/ct setwarp (name) (slot)");
				p.sendMessage("§a/ct setname (id) (name)");
				p.sendMessage("§a/ct setdesc (id) (beschreibung)");
				p.sendMessage("§a/ct delwarp (id)");
				p.sendMessage("§a/ct deletewarp (id)");

				p.sendMessage("§e---------------------------------");

				return true;
			}

			if(args.length == 3){
				
				if(args[0].equalsIgnoreCase("setwarp")) {

										
						try {
							// The slot must be 1 to 9 to match the nine menu entries; a non-number
							// throws NumberFormatException, which is caught below.
							if(Integer.parseInt(args[2])>9 | Integer.parseInt(args[2])<1){
								p.sendMessage("§4Nenne eine zahl zwischen 1 - 9");
								return true;
							}
							// An empty hand is refused because the held item's type id becomes the
							// menu icon, and AIR would leave the slot blank.
							if (p.getItemInHand().getType().equals(Material.AIR)) {
								p.sendMessage("§4Nimm ein Item in die Hand");
								return true;
							}
							FormatStringSimple s = new FormatStringSimple();
							String name = s.format(args[1]);

							// Stores the player's current position and world together with the
							// slot, icon and formatted name; the description is set afterwards
							// with setdesc.
							Inventoryadder.setWarp(p.getLocation().getX(),p.getLocation().getY(),p.getLocation().getZ(),Integer.parseInt(args[2]),p.getItemInHand().getTypeId(),name,p.getWorld().getName());
							
							p.sendMessage("§2Erfolg!");
							p.sendMessage("§2Ändere nun die Beschreibung mit /ct setdesc (slot) (name)");
							return true;
						} catch(NumberFormatException e){
							p.sendMessage("§cFehler: §4Falsche nummer angabe");
							return true;
						} catch (FileNotFoundException e) {
							p.sendMessage("§cFehler: §4Datei item.yml nicht gefunden");
							return true;
						} catch (IOException e) {
							e.printStackTrace();
							p.sendMessage("§cFehler: §4Warp nicht gespeichert");
							return true;
						} catch (InvalidConfigurationException e) {
							e.printStackTrace();
							p.sendMessage("§cFehler: §4Warp nicht gespeichert");
							return true;
						}
						

				}
				
			}
			
			
			// Joins the arguments from index 2 on with a space after each, so setdesc 3 Near spawn
			// gives "Near spawn " with a trailing space before formatting.
			String message = "";
			
				for(int i = 2 ; i < args.length;i++){
					message = message+args[i]+" ";
				}
				
			FormatStringSimple f = new FormatStringSimple();
			String text = f.format(message);
				
				// Errors here are only printed; control then passes the setname check, which
				// cannot match, and ends with false.
				if(args[0].equalsIgnoreCase("setdesc")) {
					
					try {
						Inventoryadder.setDesc(text,Integer.parseInt(args[1]));
						p.sendMessage("§2Erfolg!");
						return true;
					} catch (NumberFormatException e) {			
						e.printStackTrace();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} catch (InvalidConfigurationException e) {
						e.printStackTrace();
					}
					
				}
				
				if(args[0].equalsIgnoreCase("setname")) {
					
					try {
						Inventoryadder.setName(text,Integer.parseInt(args[1]));
						p.sendMessage("§2Erfolg!");
						return true;
					} catch (NumberFormatException e) {			
						e.printStackTrace();
						return false;
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						return false;
					} catch (IOException e) {
						e.printStackTrace();
						return false;
					} catch (InvalidConfigurationException e) {
						e.printStackTrace();
						return false;
					}
					
				}
				
			}
			// Reached for commands other than ct, unknown subcommands, a setwarp with more than
			// three arguments, or a failed setdesc.
			return false;
		}
	}
