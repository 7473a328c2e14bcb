/*
 * Executor for the website command: console senders get an error, players get the configured
 * website message with %Player% replaced by their name and & color codes translated, plus an
 * optional configured sound; when the command is disabled they get the unknown-command message.
 */
package de.Elvera.Info;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WebsiteCommand implements CommandExecutor {
	private Main plugin;

	public WebsiteCommand(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Error: You must be a Player to execute this command!");
			return true;
		}
		Player player = (Player) sender;
		// Flags are compared as exact text, so a value like yes matches neither this check nor the
		// false check, and the player gets no reply.
		if (plugin.getConfig().getString("EnableCommand.Website").equals("true")) {
			String msg = plugin.getConfig().getString("Messages.Website");
		    msg = msg.replace("%Player%",  player.getName());
		    player.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		    if (plugin.getConfig().getString("PlaySound.Website").equals("true")) {
		    	String sound = plugin.getConfig().getString("Sound.Website");
		    	// The configured name must match a Sound constant exactly, or valueOf throws;
		    	// volume and pitch are both 5.
		    	player.playSound(player.getLocation(), Sound.valueOf(sound), 5, 5);
		    }
		}
		if (plugin.getConfig().getString("EnableCommand.Website").equals("false")) {
			String unknownMsg = plugin.getConfig().getString("Messages.UnknownCommand");
			unknownMsg = unknownMsg.replace("%Player%", player.getName());
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', unknownMsg));
		}
		// Always true, so Bukkit never prints the command's usage text.
		return true;
	}
}
