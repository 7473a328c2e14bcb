// Stand-in for the Bukkit API: the base of a plug-in's main class. The server stand-in hands it
// its name, data folder, class loader and declared commands through init before onEnable.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private File dataFolder;
	private ClassLoader loader;
	private Map<String, PluginCommand> commands;
	private Logger logger;
	private FileConfiguration config;

	public final void init(String name, File dataFolder, ClassLoader loader, Map<String, PluginCommand> commands) {
		this.dataFolder = dataFolder;
		this.loader = loader;
		this.commands = commands;
		this.logger = Logger.getLogger(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Reads config.yml from the data folder again, with the jar's config.yml as its defaults. */
	public void reloadConfig() {
		FileConfiguration fresh = new FileConfiguration();
		fresh.load(new File(dataFolder, "config.yml"));
		try (InputStream in = loader.getResourceAsStream("config.yml")) {
			if (in != null) {
				fresh.setDefaults(in);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		config = fresh;
	}

	public void saveConfig() {
		// Bukkit logs a failed save; here it throws.
		getConfig().save(new File(dataFolder, "config.yml"));
	}

	/** The command declared under this name in plugin.yml, or null. */
	public PluginCommand getCommand(String name) {
		// Exact key here; Bukkit lowercases the name and also finds aliases.
		return commands.get(name);
	}

	public Logger getLogger() {
		return logger;
	}
}
