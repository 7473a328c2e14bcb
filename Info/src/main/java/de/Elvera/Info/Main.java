/*
 * Bukkit plugin entry point: on enable it stores itself as the shared instance, writes bundled
 * config defaults to disk, binds six command names to their executors, and warns in the log when
 * the config's ConfigVersion differs from the expected one.
 */
package de.Elvera.Info;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
    /**
     * Expected config version; a config file still holding ConfigVersion 5 makes onEnable log the
     * update warning.
     */
    private static int cfgversion = 6;
	
	private Object plugin;

	private static Main instance;

	public void onEnable() {
		// Assigned first so getInstance returns this plugin during the config and command setup
		// that follows.
		instance = this;
		this.loadConfig();
		this.registerCommands();
		System.out.println("Simple-Info was successfully enabled");
		if (getConfig().getInt("ConfigVersion") !=  cfgversion) {
			getLogger().info("Your config version is " + getConfig().getInt("ConfigVersion") + "!! Please update the configuration file!");
		}
		
	}

	public void onDisable() {
		System.out.println("Simple-Info was successfully disabled");
	}

	public static Main getInstance() {
		return instance;
	}

	public void loadConfig() {
		// Adds default keys missing from the file and saveConfig writes the merged result, so
		// upgrades keep user edits.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	public void registerCommands() {
		DiscordCommand cDiscordCommand = new DiscordCommand(this);
		// Each name must be declared in plugin.yml; otherwise getCommand returns null and
		// setExecutor fails.
		getCommand("discord").setExecutor(cDiscordCommand);
		TwitterCommand cTwitterCommand = new TwitterCommand(this);
		getCommand("twitter").setExecutor(cTwitterCommand);
		ServerCommand cServerCommand = new ServerCommand(this);
		getCommand("server").setExecutor(cServerCommand);
		TeamspeakCommand cTeamspeakCommand = new TeamspeakCommand(this);
		getCommand("teamspeak").setExecutor(cTeamspeakCommand);
		WebsiteCommand cWebsiteCommand = new WebsiteCommand(this);
		getCommand("website").setExecutor(cWebsiteCommand);
		InfoCommand cInfoCommand = new InfoCommand(this);
		getCommand("info").setExecutor(cInfoCommand);
	}
}
