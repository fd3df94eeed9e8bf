/*
 * Loads xCore into a fresh console Server for each test and drives it by typing console lines,
 * then checks the printed text. The Server's constructor makes itself the server behind
 * Bukkit.getServer(), so every line the plugin or the players print goes to the shared buffer.
 * Player chat shows as "[Name] text", player state changes as "* ..." lines and the plugin log as
 * "[xCore] text". Each assertion is therefore a substring or line match on what run returned.
 */
package net.Zennenex.xCore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/**
 * Runs xCore in the stand-in server, loaded from its plugin.yml, and types console lines as a user would.
 */
class xCoreTest {

	/**
	 * JUnit makes a new empty folder for each test, so a config.yml written by one test cannot
	 * carry into the next.
	 */
	@TempDir
	File folder;

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private JavaPlugin plugin;

	@BeforeEach
	void start() throws Exception {
		// The PrintStream flushes on each println, so the buffer holds every shown line as soon as
		// it is printed.
		server = new Server(folder, new PrintStream(out, true));
		// This reads plugin.yml (and, for the default-config test, config.yml) from the compiled
		// classes, so the build must have produced target/classes first. load also calls onEnable,
		// which writes config.yml into the temp folder.
		plugin = server.load(new File("target/classes"));
	}

	private String run(String... lines) {
		// Clearing first keeps the "Enabled" line and any earlier setup output out of this result.
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString();
	}

	private static void assertHealed(String output, String name) {
		// These are the values the console hurt line sets (health 5, food 5, 100 fire ticks,
		// poison), each going back to a healed state. Health prints as 5.0 because it is a double.
		for (String change : new String[] { "health: 5.0 -> 20.0", "food: 5 -> 20", "fire ticks: 100 -> 0", "effects: [POISON] -> []" }) {
			assertTrue(output.contains("* " + name + "'s " + change), output);
		}
	}

	private static final String DENIED = "You do not have the required permission for that command.";

	@Test
	void startAnswersEveryCommandAndWritesTheDefaultConfig() throws Exception {
		// A command with no executor answers only with its usage.
		for (Map.Entry<String, Map<String, Object>> c : plugin.getDescription().getCommands().entrySet()) {
			// plugin.yml usages hold <command> as a placeholder. PluginCommand prints the usage
			// with it filled in when there is no executor or the executor returns false, so output
			// equal to it means nothing answered.
			String usage = ((String) c.getValue().get("usage")).replace("<command>", c.getKey());
			assertNotEquals(usage, run(c.getKey()).trim(), c.getKey() + " has no executor");
		}
		try (InputStream in = new FileInputStream(new File(folder, "plugins/xCore/config.yml"))) {
			// After onEnable, copyDefaults and saveConfig have merged the bundled defaults into an
			// empty map. Comparing the reloaded map's text checks the keys, their values and their
			// order all at once.
			assertEquals("{xCore={CC-Lines=100, CC-Console=false, DropSnowBlock=false, DropLambChop=false}}", new Yaml().load(in).toString());
		}
	}

	@Test
	void healMendsTheSenderAnotherPlayerAndFromTheConsole() {
		// Words after the name in a join line become that player's permissions, so Steve alone
		// holds xcore.heal.
		run("join Steve xcore.heal", "join Alex", "hurt Steve", "hurt Alex");
		String self = run("as Steve heal");
		assertHealed(self, "Steve");
		assertTrue(self.contains("[Steve] You have been healed."));
		String other = run("as Steve heal Alex");
		assertHealed(other, "Alex");
		assertTrue(other.contains("[Alex] You have been healed by Steve"));
		run("hurt Alex");
		// A line with no as prefix is sent by the console, so the healer is named Console.
		assertTrue(run("heal Alex").contains("[Alex] You have been healed by Console"));
	}

	@Test
	void tlcTogglesTheLambChopThatSheepDrop() {
		// DropLambChop is false in the defaults, so the first kill must drop nothing.
		assertFalse(run("kill sheep").contains("dropped"));
		assertTrue(run("tlc").contains("Lamb Chops toggled ON"));
		// The expected text is ItemStack's printed form: the material, then the display name, then
		// the lore list.
		assertTrue(run("kill sheep").contains("* dropped PORK named Lamb Chop with lore [Food of the gods...]"));
		assertTrue(run("tlc").contains("Lamb Chops toggled OFF"));
		assertFalse(run("kill sheep").contains("dropped"));
		run("join Steve xcore.togglelambchop", "join Alex");
		assertTrue(run("as Steve tlc").contains("[Steve] Lamb Chops toggled ON"));
		// Alex lacks the permission, so nothing may be toggled and the flag stays ON for the next
		// kill.
		assertFalse(run("as Alex tlc").contains("toggled"));
		assertTrue(run("kill sheep").contains("dropped PORK"));
	}

	@Test
	void tsbTogglesTheSnowBlockThatBrokenSnowBlocksDrop() {
		run("join Steve xcore.togglesnowblock", "join Alex");
		assertFalse(run("break Steve SNOW_BLOCK").contains("dropped"));
		assertTrue(run("as Steve tsb").contains("[Steve] Snow blocks toggled ON"));
		// Steve joined first, when players.size() was 0, so he stands at (0.0, 64.0, 0.0). break
		// puts the block there, and the drop appears at that spot.
		assertTrue(run("break Steve SNOW_BLOCK").contains("* dropped SNOW_BLOCK at (0.0, 64.0, 0.0)"));
		// With the toggle ON, breaking another material must still drop nothing extra.
		assertFalse(run("break Steve PORK").contains("dropped"));
		assertFalse(run("as Alex tsb").contains("toggled"));
		assertTrue(run("tsb").contains("Snow blocks toggled OFF"));
		assertFalse(run("break Steve SNOW_BLOCK").contains("dropped"));
	}

	@Test
	void ccSendsEveryPlayerTheBlankLinesAndAnnounces() {
		run("join Steve xcore.clearchat", "join Alex");
		String output = run("as Steve cc");
		int blank = 0;
		for (String line : output.split("\n")) {
			// Each blank line reaches Alex as his name prefix plus the exact whitespace the plugin
			// sends. With CC-Lines at 100 the count must be 100.
			blank += line.equals("[Alex]      ") ? 1 : 0;
		}
		assertEquals(100, blank);
		assertTrue(output.contains("[Alex] Steve has cleared the chat!"));
	}

	@Test
	void workbenchOpensACraftingTableWherePlayerStands() {
		run("join Steve xcore.workbench");
		// Steve joined first, so the workbench is reported at his spawn, (0.0, 64.0, 0.0).
		assertTrue(run("as Steve workbench").contains("* Steve opened a workbench at (0.0, 64.0, 0.0)"));
	}

	@Test
	void xcoreShowsInfoAndReloadDropsAnUnsavedToggle() {
		run("join Steve xcore.reload");
		String info = run("as Steve xcore");
		// The missing /xcore shows that no usage text was printed next to the info.
		assertTrue(info.contains("[Steve] xCore Version: 1.0") && info.contains("[Steve] Created By: [Zennenex]") && !info.contains("/xcore"), info);
		// tsb from the console turns snow drops on only in the loaded config. The reload below
		// rereads config.yml from disk, where the toggle was never saved, so the later break drops
		// nothing.
		run("tsb");
		String reload = run("as Steve xcore reload");
		assertTrue(reload.contains("configuration file reloaded") && !reload.contains("/xcore"), reload);
		assertFalse(run("break Steve SNOW_BLOCK").contains("dropped"));
	}

	@Test
	void tpMovesTheSenderToAPlayerAndOnePlayerToAnother() {
		// Each spawn is players.size() * 10 on x, so Steve is at x 0, Alex at x 10 and Bob at x
		// 20.
		run("join Steve xcore.teleport", "join Alex", "join Bob");
		String to = run("as Steve tp Alex");
		assertTrue(to.contains("* Steve's location: (0.0, 64.0, 0.0) -> (10.0, 64.0, 0.0)"), to);
		assertTrue(to.contains("[Alex] Steve has teleported to you."));
		String other = run("as Steve tp Alex Bob");
		// Alex moves onto Bob's spawn, from x 10 to x 20. Steve stays at Alex's old spot from the
		// previous tp.
		assertTrue(other.contains("* Alex's location: (10.0, 64.0, 0.0) -> (20.0, 64.0, 0.0)"), other);
		assertTrue(other.contains("[Bob] Steve teleported Alex to you."));
	}

	@Test
	void commandsRefuseWithoutPermission() {
		run("join Nobody");
		// Nobody joined with no permissions, so each command here must answer with the plugin's
		// noPermission text.
		for (String command : new String[] { "heal", "cc", "workbench", "xcore reload", "tp Nobody" }) {
			assertTrue(run("as Nobody " + command).contains("[Nobody] " + DENIED), command);
		}
	}

	@Test
	void commandsReportAPlayerNotFound() {
		run("join Steve xcore.heal xcore.teleport");
		assertTrue(run("as Steve heal Ghost").contains("[Steve] Error: Player not found."));
		assertTrue(run("heal Ghost").contains("Error: Player not found."));
		assertTrue(run("as Steve tp Ghost").contains("[Steve] Error: Player not found."));
		// With two names, a missing player gives a different error wording than with one name.
		assertTrue(run("as Steve tp Steve Ghost").contains("[Steve] Error: One of your players was not found."));
	}

	@Test
	void consoleIsRefusedOrGivenTheUsage() {
		// From the console, heal with no name gives its usage as an error instead of the in-game
		// refusal.
		assertTrue(run("heal").contains("Error: /heal <player>"));
		assertTrue(run("cc").contains("[xCore] Only in-game players may use ingame commands!"));
		assertTrue(run("workbench").contains("[xCore] Only in-game players may use ingame commands!"));
		assertTrue(run("xcore").contains("[xCore] Only in-game players may use ingame commands!"));
		// tp refuses the console with its own wording, "these commands", unlike the three above.
		assertTrue(run("tp Steve").contains("[xCore] Only in-game players may use these commands!"));
	}

	@Test
	void tpRefusesAWrongCountOfArguments() {
		run("join Steve xcore.teleport", "join Alex", "join Bob");
		assertTrue(run("as Steve tp").contains("[Steve] Error: Not enough arguments!"));
		// Three names are refused with the same message that is used for too few.
		assertTrue(run("as Steve tp Steve Alex Bob").contains("[Steve] Error: Not enough arguments!"));
	}
}
