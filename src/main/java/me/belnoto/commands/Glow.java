/*
 * Toggles the glowing potion effect for players holding lobby.glow. Whether the effect is already
 * present decides the direction, and the reply is the GlowMessage or UnGlowMessage text from
 * config.
 */
package me.belnoto.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Glow extends JavaPlugin implements CommandExecutor{
	
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("glow")) {
			if (s instanceof Player) {
				Player p = (Player) s;
				if(s.hasPermission("lobby.glow")) {
					if(p.hasPotionEffect(PotionEffectType.GLOWING)) {
						p.removePotionEffect(PotionEffectType.GLOWING);
						 p.sendMessage(ChatColor.translateAlternateColorCodes('&',  getConfig().getString("UnGlowMessage")));
					}else {
						 // Duration is in ticks: 200000 ticks at 20 per second is 10000 seconds,
						 // about 2.8 hours. Amplifier 3 means effect level four.
						 p.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 200000, 3));
						 p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("GlowMessage")));
					}
					return true;
	       	    }else {
	        	   s.sendMessage(ChatColor.DARK_RED + "This command can only send by player");
	        	   return true;
	           }
	     }
	   }
	return false;
 }
	
}
