/*
 * Sets a coloured rank prefix on each joining player's custom name according to their prefix
 * permissions.
 */
package me.lorenzo.main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class CustomName implements Listener {
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
	    Player p = e.getPlayer();
	    // The checks run one after another without else, so later matches overwrite earlier ones.
	    // A player with both prefix.member and prefix.admin ends up with the Admin prefix, so the
	    // order member, owner, vip, youtuber, admin sets the precedence. A player with none of
	    // these keeps their custom name unchanged.
	    if(p.hasPermission("prefix.member")) {
	    	e.getPlayer().setCustomName(ChatColor.translateAlternateColorCodes('&', "&7[&8Member&7] " + e.getPlayer().getName()));
	    }
	    if(p.hasPermission("prefix.owner")) {
	    	e.getPlayer().setCustomName(ChatColor.translateAlternateColorCodes('&', "&6[&fOwner&6]&2 " + e.getPlayer().getName()));
	    }
	    if(p.hasPermission("prefix.vip")) {
	    	e.getPlayer().setCustomName(ChatColor.translateAlternateColorCodes('&', "&a[&bVIP&a]&c " + e.getPlayer().getName()));
	    }
	    if(p.hasPermission("prefix.youtuber")) {
	    	e.getPlayer().setCustomName(ChatColor.translateAlternateColorCodes('&', "&7[&4You&fTuber&7]&d " + e.getPlayer().getName()));
	    }
	    if(p.hasPermission("prefix.admin")) {
	    	e.getPlayer().setCustomName(ChatColor.translateAlternateColorCodes('&', "&f[&eAdmin&f]&d " + e.getPlayer().getName()));
	     }
  }
}
