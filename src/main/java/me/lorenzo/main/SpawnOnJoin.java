/*
 * On every join, teleports the player to the spawn point of the world they are in.
 */
package me.lorenzo.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class SpawnOnJoin implements Listener {
	
    @EventHandler
	public void PlayerSpawn(PlayerJoinEvent e) {
		
		  Player p = e.getPlayer();
		  
		  p.teleport(p.getWorld().getSpawnLocation());
 	    }
}
