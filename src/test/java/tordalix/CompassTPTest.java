/*
 * Drives the CompassTP plug-in through Server.line with console-style lines and checks what they
 * print and what the plug-in saves in plugins/CompassTP/Item.yml. Every test starts from deleted
 * config files, a new Server that enables the plug-in, and the joined op player Alex. run empties
 * the captured output first, so each assertion sees only its own batch. Item.yml is read back
 * parsed, or as raw text to prove that a rejected command changed nothing.
 */
package tordalix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each test loads the plug-in from target/classes on a new stand-in server, in target/test-run,
 * where an op Alex stands in world_nether at 10.5 70 -3.25 holding a diamond.
 */
class CompassTPTest {
	private static final PrintStream STDOUT = System.out;
	private static final String HELP = "Alex <- §a/ct setwarp (name) (slot)";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		// Deleted first so that warps saved by an earlier test cannot leak in; the empty-Items
		// check relies on it.
		Files.deleteIfExists(Paths.get("plugins/CompassTP/config.yml"));
		Files.deleteIfExists(Paths.get("plugins/CompassTP/Item.yml"));
		// UTF-8 must match the decoding in run, since § is not ASCII.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
		server.load(new File("../classes"));
		// Server.line knows a player only after join, and op is what grants /ct; 264 is DIAMOND,
		// and the last two numbers are yaw and pitch.
		run("join Alex", "op Alex", "Alex hold 264", "Alex move 10.5 70 -3.25 world_nether 90 10");
	}

	@AfterEach
	void stop() {
		System.setOut(STDOUT);
	}

	/**
	 * Server.line prints a failing line's message instead of throwing, so a mistyped line shows up
	 * in the returned text.
	 */
	private String run(String... lines) {
		out.reset();
		for (String line : lines)
			server.line(line);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private YamlConfiguration items() throws Exception {
		YamlConfiguration cfg = new YamlConfiguration();
		cfg.load("plugins/CompassTP/Item.yml");
		return cfg;
	}

	private String itemFile() throws Exception {
		return new String(Files.readAllBytes(Paths.get("plugins/CompassTP/Item.yml")), StandardCharsets.UTF_8);
	}

	@Test
	void enableWritesConfigAndItemFileAndRegistersCt() throws Exception {
		assertTrue(new String(Files.readAllBytes(Paths.get("plugins/CompassTP/config.yml")), "UTF-8").contains("Info: Config kommt erst"));
		// items() loading without error shows that enabling wrote Item.yml, but with no Items
		// section yet.
		assertNull(items().getString("Items"));
		assertTrue(run("Alex /ct").contains(HELP));
	}

	@Test
	void joinGivesNamedCompass() {
		assertTrue(run("Alex info").contains("0: COMPASS name §4Teleporter"));
	}

	@Test
	void setwarpStoresPositionWorldItemAndName() throws Exception {
		assertTrue(run("Alex /ct setwarp &aSpawn 3").contains("Alex <- §2Erfolg!"));
		YamlConfiguration cfg = items();
		assertEquals(10.5, cfg.getDouble("Items.item.3.Zielx"));
		assertEquals(70, cfg.getDouble("Items.item.3.Ziely"));
		assertEquals(-3.25, cfg.getDouble("Items.item.3.Zielz"));
		assertEquals("world_nether", cfg.getString("Items.item.3.Welt"));
		assertEquals(264, cfg.getInt("Items.item.3.itemid"));
		assertEquals("§aSpawn", cfg.getString("Items.item.3.WarpItemname"));

		String before = itemFile();
		// 0 and 10 fall outside 1 to 9; a word given as the slot gets a different error.
		assertTrue(run("Alex /ct setwarp X 0").contains("Alex <- §4Nenne eine zahl zwischen 1 - 9"));
		assertTrue(run("Alex /ct setwarp X 10").contains("Alex <- §4Nenne eine zahl zwischen 1 - 9"));
		assertTrue(run("Alex /ct setwarp X drei").contains("Alex <- §cFehler: §4Falsche nummer angabe"));
		assertTrue(run("Alex hold 0", "Alex /ct setwarp X 4").contains("Alex <- §4Nimm ein Item in die Hand"));
		assertEquals(before, itemFile());
	}

	@Test
	void setdescAndSetnameStoreFormattedText() throws Exception {
		run("Alex /ct setwarp Spawn 3");
		// Each word after the slot is saved followed by a space, hence "Big §ctower " with a
		// trailing space.
		assertTrue(run("Alex /ct setdesc 3 Big &ctower").contains("Alex <- §2Erfolg!"));
		// Only & before a code character becomes §: "& " stays as it is, while "&l" becomes "§l".
		assertTrue(run("Alex /ct setname 3 Tom & Jerry &lTurm").contains("Alex <- §2Erfolg!"));
		// A slot that is not a number makes the command return false, so Command.execute sends the
		// usage from plugin.yml.
		assertTrue(run("Alex /ct setname drei X").contains("Alex <- /ct setwarp|setname|setdesc|delwarp|deletewarp"));
		YamlConfiguration cfg = items();
		assertEquals("Big §ctower ", cfg.getString("Items.item.3.desc"));
		assertEquals("Tom & Jerry §lTurm ", cfg.getString("Items.item.3.WarpItemname"));
		assertEquals(10.5, cfg.getDouble("Items.item.3.Zielx"));
		assertEquals(264, cfg.getInt("Items.item.3.itemid"));
	}

	@Test
	void delwarpAndDeletewarpRemoveOnlyTheirSlot() throws Exception {
		run("Alex /ct setwarp A 1", "Alex /ct setwarp B 2", "Alex /ct setwarp C 3");
		assertTrue(run("Alex /ct delwarp 1").contains("Alex <- §2Erfolg!"));
		run("Alex /ct deletewarp 2");
		assertTrue(run("Alex /ct delwarp eins").contains("Alex <- §cFeheler: §4Schlechte angabe"));
		YamlConfiguration cfg = items();
		assertNull(cfg.getString("Items.item.1"));
		assertNull(cfg.getString("Items.item.2"));
		assertEquals("C", cfg.getString("Items.item.3.WarpItemname"));
	}

	@Test
	void rightClickWithCompassOpensMenu() {
		run("Alex /ct setwarp Spawn 3", "Alex /ct setdesc 3 Big tower");
		// A right click while still holding the diamond and a left click with the compass (345)
		// both print nothing.
		assertEquals("", run("Alex rightclick"));
		assertEquals("", run("Alex hold 345", "Alex leftclick"));
		// Warp slot 3 sits at menu index 2 with the stored item, the name "Spawn" shown as
		// "§4Spawn", and the description as lore.
		assertEquals("Alex opens §4Teleport Menu\n  0: AIR\n  1: AIR\n  2: DIAMOND name §4Spawn lore [Big tower ]\n"
				+ "  3: AIR\n  4: AIR\n  5: AIR\n  6: AIR\n  7: AIR\n  8: AIR\n", run("Alex rightclick"));
	}

	@Test
	void clickTeleportsToWarpKeepingYawAndPitch() {
		// The move after opening the menu sets yaw 45 and pitch 5, which are the angles the
		// teleport keeps.
		run("Alex /ct setwarp Spawn 3", "Alex hold 345", "Alex rightclick", "Alex move 0 64 0 world 45 5");
		// An empty menu slot, a click outside and a click in Alex's own inventory neither teleport
		// nor close the menu.
		assertEquals("", run("Alex click 0", "Alex click outside", "Alex click own 2"));
		// No "Alex takes" line: the menu item stays in the menu.
		assertEquals("Alex teleported to 10.5 70.0 -3.25 yaw 45.0 pitch 5.0 in world_nether\nAlex closes §4Teleport Menu\n",
				run("Alex click 2"));
	}

	@Test
	void ctNeedsPermissionPlayerAndSubcommand() throws Exception {
		String before = itemFile();
		// Bob is not op, and this Player grants permissions only to ops.
		assertEquals("Bob <- §4Keine Permission: ct.*\n", run("join Bob", "Bob hold 264", "Bob /ct setwarp X 1"));
		// The reply is printed bare, not through the console sender, whose lines start with
		// "Console <-".
		assertEquals("Nur für Spieler\n", run("/ct setwarp X 1"));
		assertEquals(before, itemFile());
		assertTrue(run("Alex /ct delwarp").contains(HELP));
	}
}
