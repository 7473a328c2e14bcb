package de.Elvera.Info;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Never assigned in this class, so getInstance() returns null unless another class sets it.
	 */
	private static Main instance;
	
	private static int cfgversion = 5;
	
	
	private Object plugin;
	
	
	public void onEnable(){
		this.loadConfig();
		this.registerCommands();
		System.out.println("Simple-Info was successfully enabled");
		

	// A missing ConfigVersion key reads as 0, so a config without it also triggers this notice.
	if (this.getConfig().getInt("ConfigVersion") != cfgversion) {
		getLogger().info("Your config version is " + getConfig().getInt("ConfigVersion") + "!! Please update the configuration file!");
	}
		
	}
		


	public void onDisable(){
		System.out.println("Simple-Info was successfully disabled");
	}
	
	
	public static Main getInstance(){
		return instance;
	}
	
	
	public void loadConfig(){
	// Copies default keys into the loaded config and writes the file, so commands can read every
	// key.
	this.getConfig().options().copyDefaults(true);
	this.saveConfig();
	}
	
	public void registerCommands()
	{
		DiscordCommand cDiscordCommand = new DiscordCommand(this);
		// getCommand returns null for a name missing from the plugin descriptor, which would fail
		// here and abort enabling.
		this.getCommand("discord").setExecutor(cDiscordCommand);
		TwitterCommand cTwitterCommand = new TwitterCommand(this);
		this.getCommand("twitter").setExecutor(cTwitterCommand);
		ServerCommand cServerCommand = new ServerCommand(this);
		this.getCommand("server").setExecutor(cServerCommand);
		TeamspeakCommand cTeamspeakCommand = new TeamspeakCommand(this);
		this.getCommand("teamspeak").setExecutor(cTeamspeakCommand);
		InfoCommand cInfoCommand = new InfoCommand(this);
		this.getCommand("info").setExecutor(cInfoCommand);
	}

}
