// Stand-in for the Bukkit server: loads a plug-in through its plugin.yml, runs the command lines
// that players and the console type, and disables the plug-in at the end.
package server;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File folder;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, ServerPlayer> players = new HashMap<>();
	private JavaPlugin plugin;
	/** Where each message and sound a sender receives is printed, or null. */
	public PrintStream out;
	public final CommandSender console = message -> echo("console", message);

	/** A server whose plug-ins keep their data in plugins/<name>/ under this folder. */
	public Server(File folder) {
		this.folder = folder;
	}

	/** Reads plugin.yml from the loader, creates the main class and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		Map<String, PluginCommand> declared = new HashMap<>();
		Map<String, Map<String, Object>> entries = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
		for (Map.Entry<String, Map<String, Object>> entry : entries.entrySet()) {
			PluginCommand command = new PluginCommand();
			declared.put(entry.getKey(), command);
			// Unlike Bukkit, no "plugin:command" form is registered.
			commands.put(entry.getKey().toLowerCase(Locale.ROOT), command);
			Object aliases = entry.getValue() == null ? null : entry.getValue().get("aliases");
			for (Object alias : aliases instanceof List ? (List<?>) aliases : aliases == null ? List.of() : List.of(aliases)) {
				// An alias here can replace a command of the same name; Bukkit keeps the command.
				commands.put(alias.toString().toLowerCase(Locale.ROOT), command);
			}
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(name, new File(folder, "plugins/" + name), loader, declared);
		plugin.onEnable();
		return plugin;
	}

	/** Runs a typed line such as "/info 2"; false when no plug-in declares the command. */
	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		PluginCommand command = commands.get(words[0].toLowerCase(Locale.ROOT));
		if (command == null) {
			sender.sendMessage("Unknown command: /" + words[0]);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** The player of this name, made on first use. */
	public ServerPlayer player(String name) {
		return players.computeIfAbsent(name, n -> new ServerPlayer(n, this));
	}

	public void disable() {
		plugin.onDisable();
	}

	void echo(String who, String what) {
		if (out != null) {
			out.println(who + ": " + what);
		}
	}
}
