/*
 * Sends the configured Discord message when EnableCommand.Discord is exactly "true", with %Player%
 * replaced and & colour codes applied, then a configured sound if PlaySound.Discord is also
 * "true"; exactly "false" sends the unknown-command message instead.
 */
package de.Elvera.Info;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DiscordCommand
  implements CommandExecutor
{
  private Main plugin;
  
  public DiscordCommand(Main plugin)
  {
    this.plugin = plugin;
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
	  if (!(sender instanceof Player))
	  {
	      sender.sendMessage("Error: You must be a Player to execute this command!");
	      return true;
	  }
	  Player p = (Player)sender;
	  
	  if(plugin.getConfig().getString("EnableCommand.Discord").equals("true"))
	  {
		  String msg = plugin.getConfig().getString("Messages.Discord");
		  msg = msg.replace("%Player%", p.getName());
		  	p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		  		if(plugin.getConfig().getString("PlaySound.Discord").equals("true"))
		  		{
		  			String sound = plugin.getConfig().getString("Sound.Discord");
		  				// Sound.valueOf needs the exact enum constant name; an unknown name throws
		  				// IllegalArgumentException.
		  				p.playSound(p.getLocation(), Sound.valueOf(sound), 5, 5);
		  		}
	  }
	  // Any value other than "true" or "false" sends nothing.
	  if(plugin.getConfig().getString("EnableCommand.Discord").equals("false"))
	  {
		  String unknownMsg = plugin.getConfig().getString("Messages.UnknownCommand");
		  unknownMsg = unknownMsg.replace("%Player%", p.getName());
		  	p.sendMessage(ChatColor.translateAlternateColorCodes('&', unknownMsg));
	  }
	  	return true;
	  	
  }
}
