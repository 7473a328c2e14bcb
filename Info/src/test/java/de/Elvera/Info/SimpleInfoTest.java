/*
 * Drives the Simple-Info plug-in end to end through the test server: each test optionally writes a
 * config.yml into a JUnit temporary folder, loads and enables the plug-in from its plugin.yml,
 * types command lines as a player or the console, then checks the recorded messages, sounds,
 * printed text, log records and saved file. The start and run helpers share the server, plugin and
 * steve fields, so start must come first. Calling start again builds a fresh server over the same
 * folder, which is how a test switches its config halfway.
 */
package de.Elvera.Info;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.IntStream;
import org.bukkit.Sound;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;
import org.yaml.snakeyaml.Yaml;
import server.Server;
import server.ServerPlayer;

/** Loads the plug-in from its plugin.yml into the server stand-in and types its commands. */
class SimpleInfoTest {
	private static final String UNKNOWN = "§cUnknown command.";
	/**
	 * Operators see reload and help in the usage, other players only the page range.
	 */
	private static final String USAGE_OP = "§cUsage: /info [1-5|reload|help]";
	private static final String USAGE_NON_OP = "§cUsage: /info [1-5]";

	/**
	 * JUnit gives each test a fresh empty folder, so no config leaks between tests; the file sits
	 * under plugins/Simple-Info because Server keeps each plug-in's data in plugins/<name>.
	 */
	@TempDir
	File folder;
	private Server server;
	private Object plugin;
	private ServerPlayer steve;

	private File configFile() {
		return new File(folder, "plugins/Simple-Info/config.yml");
	}

	/** Writes the given config.yml, unless null, then loads and enables the plug-in. */
	private void start(String config) throws Exception {
		// With null, no file exists at enable time, so the plug-in has to write its default; a
		// given text replaces the file before the plug-in reads it.
		if (config != null) {
			configFile().getParentFile().mkdirs();
			Files.writeString(configFile().toPath(), config);
		}
		server = new Server(folder);
		// The test class loader supplies plugin.yml and config.yml, and load registers the
		// commands and enables the plug-in, so dispatch works straight after.
		plugin = server.load(getClass().getClassLoader());
		steve = server.player("Steve");
	}

	private List<String> run(ServerPlayer player, String line) {
		// Clearing first makes the result hold only this line's output; the returned list is the
		// player's live one, so check it before the next run.
		player.messages.clear();
		player.sounds.clear();
		server.dispatch(player, line);
		return player.messages;
	}

	@Test
	void enableWritesTheDefaultConfigAndDisableSaysSo() throws Exception {
		// The enable and disable notices go to standard output, so it is swapped for a buffer and
		// restored in finally even when start throws.
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			start(null);
			assertSame(plugin, Main.getInstance());
			server.disable();
		} finally {
			System.setOut(stdout);
		}
		assertEquals("Simple-Info was successfully enabled\nSimple-Info was successfully disabled\n",
				printed.toString().replace("\r", ""));
		// Parsed YAML is compared, so the written default must match the bundled config.yml in
		// content but not in layout.
		assertEquals((Object) new Yaml().load(getClass().getResourceAsStream("/config.yml")),
				new Yaml().load(Files.readString(configFile().toPath())));
	}

	@Test
	void enableKeepsAnOlderConfigAddsWhatItLacksAndWarns() throws Exception {
		List<String> logged = new ArrayList<>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		// Logger.getLogger returns the same named logger JavaPlugin.init hands the plug-in, so
		// this handler sees its warnings; removing it in finally stops later tests feeding it.
		Logger logger = Logger.getLogger("Simple-Info");
		logger.addHandler(handler);
		try {
			start("ConfigVersion: 5\nMessages:\n  Discord: '&eOld text for %Player%'\n");
		} finally {
			logger.removeHandler(handler);
		}
		assertEquals(List.of("Your config version is 5!! Please update the configuration file!"), logged);
		Map<String, Map<String, Object>> saved = new Yaml().load(Files.readString(configFile().toPath()));
		assertEquals(5, saved.get("ConfigVersion"));
		assertEquals("&eOld text for %Player%", saved.get("Messages").get("Discord"));
		assertEquals("&cUnknown command.", saved.get("Messages").get("UnknownCommand"));
		assertEquals(true, saved.get("EnableCommand").get("Website"));
		// The kept text shows the substitutions: '&eOld text for %Player%' becomes '§eOld text for
		// Steve'.
		assertEquals(List.of("§eOld text for Steve"), run(steve, "/ds"));
	}

	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"ds        | Discord   | §7Steve, join our Discord: §bdiscord.gg/example",
			"ts        | Teamspeak | §7Steve, join our TeamSpeak: §bts.example.net",
			"twitter   | Twitter   | §7Steve, follow us on Twitter: §btwitter.com/example",
			"server    | Server    | §7Welcome to our server, Steve!",
			"website   | Website   | §7Steve, visit our website: §bwww.example.net" })
	void linkCommandsAnswerPlayersOnlyAndWhileEnabled(String command, String key, String message) throws Exception {
		start(null);
		assertEquals(List.of(message), run(steve, "/" + command));
		assertEquals(List.of(Sound.ENTITY_EXPERIENCE_ORB_PICKUP), steve.sounds);
		List<String> console = new ArrayList<>();
		// A list's add method serves as a CommandSender, which is not a Player, so the plug-in
		// refuses it.
		server.dispatch(console::add, "/" + command);
		assertEquals(List.of("Error: You must be a Player to execute this command!"), console);

		// The second start overwrites config.yml with only this switch, turning the command into
		// an unknown one that plays no sound.
		start("EnableCommand:\n  " + key + ": false\n");
		assertEquals(List.of(UNKNOWN), run(steve, "/" + command));
		assertTrue(steve.sounds.isEmpty());
	}

	@ParameterizedTest
	@ValueSource(strings = { "", "1", "2", "3", "4", "5" })
	void infoShowsEachPageWhileEnabled(String page) throws Exception {
		// A bare "/info " trims to "/info", so the plug-in gets no argument and shows page 1.
		int number = page.isEmpty() ? 1 : Integer.parseInt(page);
		start(null);
		assertEquals(IntStream.rangeClosed(1, 11).mapToObj(line -> "§7Page " + number + ", line " + line).toList(),
				run(steve, "/info " + page));
		assertEquals(List.of(Sound.BLOCK_NOTE_BLOCK_PLING), steve.sounds);

		// The bare command is switched by EnablePage key 0, apart from key 1, which governs "/info
		// 1".
		start("EnablePage:\n  " + (page.isEmpty() ? "0" : page) + ": false\n");
		assertEquals(List.of(UNKNOWN), run(steve, "/info " + page));
		assertTrue(steve.sounds.isEmpty());
	}

	@Test
	void reloadReadsTheFileAgainForAdminsOnly() throws Exception {
		start(null);
		// The file changes after enabling, so the old text stays in use until an allowed reload.
		Files.writeString(configFile().toPath(), "Messages:\n  Discord: '&dChanged'\nConfig:\n  Reload: '&aReloaded again.'\n");

		assertEquals(List.of(USAGE_NON_OP), run(steve, "/info reload"));
		assertTrue(run(steve, "/ds").get(0).startsWith("§7Steve, join"));

		steve.setOp(true);
		assertEquals(List.of("§aThe config was reloaded."), run(steve, "/info reload"));
		assertEquals(List.of(Sound.BLOCK_ANVIL_PLACE), steve.sounds);
		assertEquals(List.of("§dChanged"), run(steve, "/ds"));

		// Alex holds only the info.admin permission, without op, and may still reload, this time
		// with the new Reload text.
		ServerPlayer admin = server.player("Alex");
		admin.permissions.add("info.admin");
		assertEquals(List.of("§aReloaded again."), run(admin, "/info reload"));
	}

	@Test
	void helpAndUsageDependOnAdminRights() throws Exception {
		start(null);
		for (String line : List.of("/info help", "/info six", "/info 1 2")) {
			assertEquals(List.of(USAGE_NON_OP), run(steve, line));
		}
		steve.setOp(true);
		List<String> help = run(steve, "/info help");
		assertEquals(10, help.size());
		assertEquals("§7--------------[§3Simple-Info§7]--------------", help.get(0));
		assertEquals(List.of(USAGE_OP), run(steve, "/info six"));
		assertEquals(List.of(USAGE_OP), run(steve, "/info 1 2"));
	}

	@Test
	void anUnknownSoundNameFailsAfterTheMessage() throws Exception {
		start("Sound:\n  Discord: NO_SUCH_SOUND\n");
		// The message goes out before the sound name is resolved, so dispatch throws yet one
		// message is recorded.
		assertThrows(IllegalArgumentException.class, () -> server.dispatch(steve, "/ds"));
		assertEquals(1, steve.messages.size());
	}
}
