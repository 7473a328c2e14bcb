/*
 * Answers the info command for players by printing one of five configured eleven-line pages,
 * reloading the configuration, showing a help screen, or sending a usage message. The argument
 * count chooses the branch: none shows page one, one selects a page number, reload or help, and
 * two or more show usage. Each page line is read from a key such as InfoPage2.1 to InfoPage2.11,
 * gets %Player% replaced by the player's name and & colour codes translated, then is sent in
 * order. A page is shown only when its EnablePage key is exactly "true", and exactly "false" sends
 * the unknown-command text instead.
 */
package de.Elvera.Info;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Keeps no state beyond the plugin reference, so every call reads values from the configuration
 * afresh and sees a reload on the next command.
 */
public class InfoCommand implements CommandExecutor
{
  /**
   * Source of the configuration; every message, flag and sound name below is looked up through it
   * at call time.
   */
  private Main plugin;
  
  /**
   * Stores the plugin so onCommand can reach getConfig; nothing is read here.
   */
  public InfoCommand(Main plugin)
  {
    this.plugin = plugin;
  }
  
  /**
   * Dispatches on args.length: zero, one, or more. cmd and label are never read, so every alias
   * mapped to this executor behaves the same.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // Consoles and command blocks get a fixed English error, since every branch below uses the
    // player's name, location or permissions.
    if (!(sender instanceof Player))
    {
      sender.sendMessage("Error: You must be a Player to execute this command!");
      return true;
    }
    // The cast cannot fail after the instanceof check above; p and sender are the same object from
    // here on.
    Player p = (Player)sender;
    // With no arguments, page one's text (InfoPage1 keys) is shown, but it is gated by
    // EnablePage.0 rather than EnablePage.1, so the bare command and the page-1 argument can be
    // switched on and off separately.
    if (args.length == 0) {
    	
    	// The comparison is exact and case-sensitive: "True" or "yes" matches neither this nor the
    	// "false" check below, and the player then receives no reply at all.
    	if(plugin.getConfig().getString("EnablePage.0").equals("true"))
    	{
      // String.replace substitutes every literal %Player%; e.g. with InfoPage1.1 set to "&aWelcome
      // %Player%" and a player named Steve, the player sees "Welcome Steve" in green. All eleven
      // keys are read whatever they hold.
      String msg1 = plugin.getConfig().getString("InfoPage1.1");
      msg1 = msg1.replace("%Player%", p.getName());
      // translateAlternateColorCodes turns each & followed by a valid colour or format character
      // into the section sign Minecraft uses for formatting; a & before any other character is
      // left as typed.
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg1));
      String msg2 = plugin.getConfig().getString("InfoPage1.2");
      msg2 = msg2.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg2));
      String msg3 = plugin.getConfig().getString("InfoPage1.3");
      msg3 = msg3.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg3));
      String msg4 = plugin.getConfig().getString("InfoPage1.4");
      msg4 = msg4.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg4));
      String msg5 = plugin.getConfig().getString("InfoPage1.5");
      msg5 = msg5.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg5));
      String msg6 = plugin.getConfig().getString("InfoPage1.6");
      msg6 = msg6.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg6));
      String msg7 = plugin.getConfig().getString("InfoPage1.7");
      msg7 = msg7.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg7));
      String msg8 = plugin.getConfig().getString("InfoPage1.8");
      msg8 = msg8.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg8));
      String msg9 = plugin.getConfig().getString("InfoPage1.9");
      msg9 = msg9.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg9));
      String msg10 = plugin.getConfig().getString("InfoPage1.10");
      msg10 = msg10.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg10));
      String msg11 = plugin.getConfig().getString("InfoPage1.11");
      msg11 = msg11.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg11));
      // The sound plays once after the whole page, only when PlaySound.Info is exactly "true"; the
      // same flag and Sound.Info name are shared by every page.
      if(plugin.getConfig().getString("PlaySound.Info").equals("true"))
  		{
  			// Sound.Info is read only when the flag is on, so it may stay unset while sounds are
  			// disabled.
  			String sound = plugin.getConfig().getString("Sound.Info");
  				// Sound.valueOf needs the exact enum constant name; an unknown name throws
  				// IllegalArgumentException after all eleven lines were already sent.
  				// Player.playSound plays at the player's own location for this player alone, with
  				// volume 5 and pitch 5.
  				p.playSound(p.getLocation(), Sound.valueOf(sound), 5, 5);
  		}		
    	}
    	// Tested separately rather than as an else, so a value that is neither word skips both
    	// branches.
    	if(plugin.getConfig().getString("EnablePage.0").equals("false"))
	  	{
		  // Messages.UnknownCommand gets the same %Player% and colour handling as page lines,
		  // making a disabled page look like an unrecognised command.
		  String unknownMsg = plugin.getConfig().getString("Messages.UnknownCommand");
		  unknownMsg = unknownMsg.replace("%Player%", p.getName());
		  	p.sendMessage(ChatColor.translateAlternateColorCodes('&', unknownMsg));
	  	} 
    } else if (args.length == 1)
    {
      // Only the exact strings 1 to 5 select a page, so "01" or "6" matches nothing here and falls
      // through to the usage message in the final else.
      if (args[0].equalsIgnoreCase("1"))
      {
      // Same eleven InfoPage1 lines as the no-argument branch, but gated by EnablePage.1.
      if(plugin.getConfig().getString("EnablePage.1").equals("true"))
      {
      String msg1 = plugin.getConfig().getString("InfoPage1.1");
      msg1 = msg1.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg1));
      String msg2 = plugin.getConfig().getString("InfoPage1.2");
      msg2 = msg2.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg2));
      String msg3 = plugin.getConfig().getString("InfoPage1.3");
      msg3 = msg3.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg3));
      String msg4 = plugin.getConfig().getString("InfoPage1.4");
      msg4 = msg4.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg4));
      String msg5 = plugin.getConfig().getString("InfoPage1.5");
      msg5 = msg5.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg5));
      String msg6 = plugin.getConfig().getString("InfoPage1.6");
      msg6 = msg6.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg6));
      String msg7 = plugin.getConfig().getString("InfoPage1.7");
      msg7 = msg7.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg7));
      String msg8 = plugin.getConfig().getString("InfoPage1.8");
      msg8 = msg8.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg8));
      String msg9 = plugin.getConfig().getString("InfoPage1.9");
      msg9 = msg9.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg9));
      String msg10 = plugin.getConfig().getString("InfoPage1.10");
      msg10 = msg10.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg10));
      String msg11 = plugin.getConfig().getString("InfoPage1.11");
      msg11 = msg11.replace("%Player%", p.getName());
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg11));
      if(plugin.getConfig().getString("PlaySound.Info").equals("true"))
  		{
  			String sound = plugin.getConfig().getString("Sound.Info");
  				p.playSound(p.getLocation(), Sound.valueOf(sound), 5, 5);
  		}	
      }
      
      // Only EnablePage.1 decides here; EnablePage.0 has no effect on this branch.
      if(plugin.getConfig().getString("EnablePage.1").equals("false"))
	  	{
		  String unknownMsg = plugin.getConfig().getString("Messages.UnknownCommand");
		  unknownMsg = unknownMsg.replace("%Player%", p.getName());
		  	p.sendMessage(ChatColor.translateAlternateColorCodes('&', unknownMsg));
	  	}
        // Returning here keeps the later page, reload and help tests from running for this
        // argument.
        return true;
      }
      // Page two repeats the page-one pattern with EnablePage.2 and keys InfoPage2.1 through
      // InfoPage2.11, read and sent in numeric order.
      if (args[0].equalsIgnoreCase("2"))
      {
	      if(plugin.getConfig().getString("EnablePage.2").equals("true"))
	    	{
	      String msg1 = plugin.getConfig().getString("InfoPage2.1");
	      msg1 = msg1.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg1));
	      String msg2 = plugin.getConfig().getString("InfoPage2.2");
	      msg2 = msg2.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg2));
	      String msg3 = plugin.getConfig().getString("InfoPage2.3");
	      msg3 = msg3.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg3));
	      String msg4 = plugin.getConfig().getString("InfoPage2.4");
	      msg4 = msg4.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg4));
	      String msg5 = plugin.getConfig().getString("InfoPage2.5");
	      msg5 = msg5.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg5));
	      String msg6 = plugin.getConfig().getString("InfoPage2.6");
	      msg6 = msg6.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg6));
	      String msg7 = plugin.getConfig().getString("InfoPage2.7");
	      msg7 = msg7.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg7));
	      String msg8 = plugin.getConfig().getString("InfoPage2.8");
	      msg8 = msg8.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg8));
	      String msg9 = plugin.getConfig().getString("InfoPage2.9");
	      msg9 = msg9.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg9));
	      String msg10 = plugin.getConfig().getString("InfoPage2.10");
	      msg10 = msg10.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg10));
	      String msg11 = plugin.getConfig().getString("InfoPage2.11");
	      msg11 = msg11.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg11));
	      if(plugin.getConfig().getString("PlaySound.Info").equals("true"))
	  		{
	  			String sound = plugin.getConfig().getString("Sound.Info");
	  				p.playSound(p.getLocation(), Sound.valueOf(sound), 5, 5);
	  		}	
	    	}
	      
	      // As on page one, a value other than "true" or "false" in EnablePage.2 leaves the player
	      // with no reply.
	      if(plugin.getConfig().getString("EnablePage.2").equals("false"))
		  	{
			  String unknownMsg = plugin.getConfig().getString("Messages.UnknownCommand");
			  unknownMsg = unknownMsg.replace("%Player%", p.getName());
			  	p.sendMessage(ChatColor.translateAlternateColorCodes('&', unknownMsg));
		  	}
    	
        return true;
      }
      // Page three uses EnablePage.3 and the InfoPage3 keys but is otherwise identical; changing
      // the line count or sound handling means changing every page block the same way.
      if (args[0].equalsIgnoreCase("3"))
      {
	      if(plugin.getConfig().getString("EnablePage.3").equals("true"))
	    	{
	      String msg1 = plugin.getConfig().getString("InfoPage3.1");
	      msg1 = msg1.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg1));
	      String msg2 = plugin.getConfig().getString("InfoPage3.2");
	      msg2 = msg2.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg2));
	      String msg3 = plugin.getConfig().getString("InfoPage3.3");
	      msg3 = msg3.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg3));
	      String msg4 = plugin.getConfig().getString("InfoPage3.4");
	      msg4 = msg4.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg4));
	      String msg5 = plugin.getConfig().getString("InfoPage3.5");
	      msg5 = msg5.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg5));
	      String msg6 = plugin.getConfig().getString("InfoPage3.6");
	      msg6 = msg6.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg6));
	      String msg7 = plugin.getConfig().getString("InfoPage3.7");
	      msg7 = msg7.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg7));
	      String msg8 = plugin.getConfig().getString("InfoPage3.8");
	      msg8 = msg8.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg8));
	      String msg9 = plugin.getConfig().getString("InfoPage3.9");
	      msg9 = msg9.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg9));
	      String msg10 = plugin.getConfig().getString("InfoPage3.10");
	      msg10 = msg10.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg10));
	      String msg11 = plugin.getConfig().getString("InfoPage3.11");
	      msg11 = msg11.replace("%Player%", p.getName());
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg11));
	      if(plugin.getConfig().getString("PlaySound.Info").equals("true"))
	  		{
	  			String sound = plugin.getConfig().getString("Sound.Info");
	  				p.playSound(p.getLocation(), Sound.valueOf(sound), 5, 5);
	  		}	
	    	}
	      
	      if(plugin.getConfig().getString("EnablePage.3").equals("false"))
		  	{
			  String unknownMsg = plugin.getConfig().getString("Messages.UnknownCommand");
			  unknownMsg = unknownMsg.replace("%Player%", p.getName());
			  	p.sendMessage(ChatColor.translateAlternateColorCodes('&', unknownMsg));
		  	}
	      
        return true;
      }
      if (args[0].equalsIgnoreCase("4"))
      {
    	  // Page four: EnablePage.4 gates keys InfoPage4.1 to InfoPage4.11.
    	  if(plugin.getConfig().getString("EnablePage.4").equals("true"))
    	    	{
    	      String msg1 = plugin.getConfig().getString("InfoPage4.1");
    	      msg1 = msg1.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg1));
    	      String msg2 = plugin.getConfig().getString("InfoPage4.2");
    	      msg2 = msg2.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg2));
    	      String msg3 = plugin.getConfig().getString("InfoPage4.3");
    	      msg3 = msg3.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg3));
    	      String msg4 = plugin.getConfig().getString("InfoPage4.4");
    	      msg4 = msg4.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg4));
    	      String msg5 = plugin.getConfig().getString("InfoPage4.5");
    	      msg5 = msg5.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg5));
    	      String msg6 = plugin.getConfig().getString("InfoPage4.6");
    	      msg6 = msg6.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg6));
    	      String msg7 = plugin.getConfig().getString("InfoPage4.7");
    	      msg7 = msg7.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg7));
    	      String msg8 = plugin.getConfig().getString("InfoPage4.8");
    	      msg8 = msg8.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg8));
    	      String msg9 = plugin.getConfig().getString("InfoPage4.9");
    	      msg9 = msg9.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg9));
    	      String msg10 = plugin.getConfig().getString("InfoPage4.10");
    	      msg10 = msg10.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg10));
    	      String msg11 = plugin.getConfig().getString("InfoPage4.11");
    	      msg11 = msg11.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg11));
    	      if(plugin.getConfig().getString("PlaySound.Info").equals("true"))
      		{
      			String sound = plugin.getConfig().getString("Sound.Info");
      				p.playSound(p.getLocation(), Sound.valueOf(sound), 5, 5);
      		}	
    	    	}
    	      
    	      if(plugin.getConfig().getString("EnablePage.4").equals("false"))
    		  	{
    			  String unknownMsg = plugin.getConfig().getString("Messages.UnknownCommand");
    			  unknownMsg = unknownMsg.replace("%Player%", p.getName());
    			  	p.sendMessage(ChatColor.translateAlternateColorCodes('&', unknownMsg));
    		  	}
        return true;
      }
      if (args[0].equalsIgnoreCase("5"))
      {
    	  // Page five: EnablePage.5 gates keys InfoPage5.1 to InfoPage5.11.
    	  if(plugin.getConfig().getString("EnablePage.5").equals("true"))
    	    	{
    	      String msg1 = plugin.getConfig().getString("InfoPage5.1");
    	      msg1 = msg1.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg1));
    	      String msg2 = plugin.getConfig().getString("InfoPage5.2");
    	      msg2 = msg2.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg2));
    	      String msg3 = plugin.getConfig().getString("InfoPage5.3");
    	      msg3 = msg3.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg3));
    	      String msg4 = plugin.getConfig().getString("InfoPage5.4");
    	      msg4 = msg4.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg4));
    	      String msg5 = plugin.getConfig().getString("InfoPage5.5");
    	      msg5 = msg5.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg5));
    	      String msg6 = plugin.getConfig().getString("InfoPage5.6");
    	      msg6 = msg6.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg6));
    	      String msg7 = plugin.getConfig().getString("InfoPage5.7");
    	      msg7 = msg7.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg7));
    	      String msg8 = plugin.getConfig().getString("InfoPage5.8");
    	      msg8 = msg8.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg8));
    	      String msg9 = plugin.getConfig().getString("InfoPage5.9");
    	      msg9 = msg9.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg9));
    	      String msg10 = plugin.getConfig().getString("InfoPage5.10");
    	      msg10 = msg10.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg10));
    	      String msg11 = plugin.getConfig().getString("InfoPage5.11");
    	      msg11 = msg11.replace("%Player%", p.getName());
    	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg11));
    	      if(plugin.getConfig().getString("PlaySound.Info").equals("true"))
    	  		{
    	  			String sound = plugin.getConfig().getString("Sound.Info");
    	  				p.playSound(p.getLocation(), Sound.valueOf(sound), 5, 5);
    	  		}	
    	    	}
    	      
    	      if(plugin.getConfig().getString("EnablePage.5").equals("false"))
    		  	{
    			  String unknownMsg = plugin.getConfig().getString("Messages.UnknownCommand");
    			  unknownMsg = unknownMsg.replace("%Player%", p.getName());
    			  	p.sendMessage(ChatColor.translateAlternateColorCodes('&', unknownMsg));
    		  	}    	      
        return true;
      }
      // Matched case-insensitively, so RELOAD works too; no EnablePage key gates it.
      if (args[0].equalsIgnoreCase("reload"))
      {
    	  // Admin actions need the info.admin permission or operator status, and either one is
    	  // enough. The same test guards help and picks which usage text to send.
    	  if((p.hasPermission("info.admin")) || (p.isOp())) {
    		  // The confirmation is read and sent before reloadConfig runs, so its text comes from
    		  // the configuration as it stood before the reload; an edited Config.Reload shows
    		  // only on the following reload.
    		  String reloadMsg = plugin.getConfig().getString("Config.Reload");
			  reloadMsg = reloadMsg.replace("%Player%", p.getName());
			  	p.sendMessage(ChatColor.translateAlternateColorCodes('&', reloadMsg));
			  	 // The anvil sound is fixed in code and ignores the PlaySound and Sound settings.
			  	 p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_PLACE, 5, 5);
                  // Replaces the in-memory configuration from disk; because every branch reads
                  // through getConfig on each call, pages, flags and messages pick up the new
                  // values on the next command.
                  plugin.reloadConfig();
    	  }
          else {
                  // Players without the permission get the non-operator usage text rather than a
                  // separate permission message.
                  String msg1 = this.plugin.getConfig().getString("Messages.UsageNonOp");
                  msg1 = msg1.replace("%Player%", p.getName());
          		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg1));
          }
        return true;
      }
      
      // Unlike the other one-argument branches, help has no return of its own and falls through to
      // the return after the final else.
      if (args[0].equalsIgnoreCase("help"))
      {
          if((p.hasPermission("info.admin")) || (p.isOp())) {
          
              // The help screen is hardcoded with section-sign colour codes and sent directly, so
              // it cannot be edited in the configuration and has no %Player% substitution.
              sender.sendMessage("§7--------------[§3Simple-Info§7]--------------");
              sender.sendMessage("§c/info <1/2/3> §7= Shows Server Infos");
              sender.sendMessage("§c/info help §7= displays this");
              sender.sendMessage("§c/info reload §7= reloads config file");
              sender.sendMessage("§c/teamspeak §7- §c/ts §7= Shows your Teamspeak adress");
              sender.sendMessage("§c/discord §7- §c/ds §7= Shows your Discord link");
              sender.sendMessage("§c/twitter §7= Shows your Twitter link");
              sender.sendMessage("§c/server §7= Shows Server Infos");
              sender.sendMessage("§7You can edit each message in the config");
              sender.sendMessage("§7---------------------------------------");
                   
          }
          else {
              String msg1 = this.plugin.getConfig().getString("Messages.UsageNonOp");
              msg1 = msg1.replace("%Player%", p.getName());
              p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg1));
      }
          
          }
      
      else {
              // Any other single argument, such as "0" or "6", lands here and gets usage text
              // matching the player's rights: Messages.UsageOp for admins, Messages.UsageNonOp
              // otherwise.
              if((p.hasPermission("info.admin")) || (p.isOp())) {
                      String msg1 = this.plugin.getConfig().getString("Messages.UsageOp");
                      msg1 = msg1.replace("%Player%", p.getName());
              		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg1));
                      
              }
              else {
                      String msg1 = this.plugin.getConfig().getString("Messages.UsageNonOp");
                      msg1 = msg1.replace("%Player%", p.getName());
              		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg1));
              }
      }
      // Reached by the help branch and the unknown-argument branch; the page and reload branches
      // have returned already.
      return true;
    }
    
    else if(args.length > 1) {
    	
    		
			    	  // Extra arguments are never parsed, even when the first is a valid page;
			    	  // e.g. "2 extra" shows the usage text instead of page two.
			    	  if((p.hasPermission("info.admin")) || (p.isOp())) {
			    		  String msg45 = this.plugin.getConfig().getString("Messages.UsageOp");
			              msg45 = msg45.replace("%Player%", p.getName());
			      		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg45));
			    	  }
			          else {
			                  String msg45 = this.plugin.getConfig().getString("Messages.UsageNonOp");
			                  msg45 = msg45.replace("%Player%", p.getName());
			          		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg45));
			          }
			        
			    	
        return true;
      }
		// Only the no-argument branch reaches this line; the others return above. True is
		// returned everywhere, so Bukkit never prints the command's own usage text.
		return true;
    
    
  }
}
