/*
 * Toggles flight for players holding lobby.fly and then spares them one fall. Turning flight on
 * adds the player to the shared damage set. The damage handler cancels the next fall damage for
 * anyone in that set and removes them, so after enabling, only one landing is forgiven. The
 * message texts come from the config keys FlyMessage and UnFlyMessage.
 */
package me.belnoto.commands;

import java.util.HashSet;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Fly extends JavaPlugin implements Listener{
	
	/**
	 * Holds players who enabled flight and have not yet taken fall damage. Turning flight off does
	 * not remove them, so their next fall is still cancelled.
	 */
	HashSet<Player> damage = new HashSet<Player>();
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("fly")){
			if(s instanceof Player) {
				Player p = (Player) s;
				 if(s.hasPermission("lobby.fly")) {
							if(p.getAllowFlight()) {
						       	p.setFlying(false);
								p.setAllowFlight(false); 
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',  getConfig().getString("UnFlyMessage")));
							}else {
								  p.setAllowFlight(true);
								  p.sendMessage(ChatColor.translateAlternateColorCodes('&',  getConfig().getString("FlyMessage")));   
								  p.setFlying(true);  
								  damage.add(p);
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
	@EventHandler
	public void onPlayerDamage(EntityDamageEvent e) {
		if(e.getEntity() instanceof Player) {
			Entity p = e.getEntity();
			if (e.getCause() == EntityDamageEvent.DamageCause.FALL) {
				if (damage.contains(p)) {
					e.setDamage(0);
					e.setCancelled(true);
					damage.remove(p);
				 }
			  }
		   }
		
	     }
	}
