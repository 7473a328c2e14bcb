/*
 * Sends the configured Teamspeak message, with an optional sound, to the player running the
 * command, looking up the Main instance's config on each call. The string flag
 * EnableCommand.Teamspeak chooses between that message and the shared Messages.UnknownCommand
 * reply used when the command is off.
 */
package de.Elvera.Info;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeamspeakCommand implements CommandExecutor {

	private Main plugin;
	
	public TeamspeakCommand(Main plugin)
	{
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player))
		{
			sender.sendMessage("Error: You must be a Player to execute this command!");
			return true;
		}
		Player p = (Player) sender;
		
		// Only the exact text "true" counts, so "TRUE" or "yes" skips this branch.
		if (plugin.getConfig().getString("EnableCommand.Teamspeak").equals("true")) {	
		
		/*
			- For non-ChatColor fans use '&' too.
			- Placeholders: %Player% -> player's name
		 */
		String msg = plugin.getConfig().getString("Messages.Teamspeak");
		msg = msg.replace("%Player%", p.getName());
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		
		if (plugin.getConfig().getString("PlaySound.Teamspeak").equals("true")) {
		
		/*
		 * The configured name must match a Sound constant.
		 */
		String sound = plugin.getConfig().getString("Sound.Teamspeak");
		// Played at the player's location for that player alone, and only after the message was
		// sent.
		p.playSound(p.getLocation(), Sound.valueOf(sound), 5, 5);
	}
	}
	/*
	 * Sends the message if the Teamspeak Command is disabled.
	 */
	if (plugin.getConfig().getString("EnableCommand.Teamspeak").equals("false")) {
		// The disabled reply is also placeholder-filled, so it can address the player by name.
		String unknownMsg = plugin.getConfig().getString("Messages.UnknownCommand");
		unknownMsg = unknownMsg.replace("%Player%", p.getName());
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', unknownMsg));
	}
		return true;
	}

}
