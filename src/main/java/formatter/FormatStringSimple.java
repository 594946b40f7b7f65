package formatter;

/**
 * Turns the & colour and format codes that a player types in chat into the § codes that the menu
 * shows.
 */
public class FormatStringSimple {
	public String format(String s){
		return s.replaceAll("&([0-9a-fk-orA-FK-OR])", "§$1");
	}
}
