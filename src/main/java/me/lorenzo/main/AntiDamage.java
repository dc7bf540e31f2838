/*
 * Keeps the lobby from being changed or fought in. It cancels direct player-on-player hits, block
 * burning and entity explosions. Only holders of lobby.candrop may drop items, and only holders of
 * lobby.canbuild may place or break blocks. On join, players get long speed and jump boosts, and
 * those with lobby.silent are muted. Snowballs explode where they land, and an arrow shot by a
 * player teleports the shooter to where it hits.
 */
package me.lorenzo.main;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class AntiDamage extends JavaPlugin implements Listener {

	
	
	
	@EventHandler
	public void AntiPvp(EntityDamageByEntityEvent e) {
		// Only a Player as the direct damager counts. For projectile hits the damager is the
		// projectile itself, so those hits are not cancelled here.
		if((e.getDamager() instanceof Player) && (e.getEntity() instanceof Player)) {
			e.setCancelled(true);
		  }
	    }
	
	
    @EventHandler
    public void onPlayerJoinSpeed(PlayerJoinEvent e) {
    	  Player p = e.getPlayer();
    	  // Both effects last 200000 ticks, about 2.8 hours, at amplifier 3, which is level four.
    	  p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 200000, 3));
    	  p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200000, 3));
    	  if(e.getPlayer().hasPermission("lobby.silent")) {
    		  // An empty join message suppresses the join broadcast, and setSilent stops the
    		  // player from making sounds.
    		  e.setJoinMessage("");
    		  p.setSilent(true);
    	  }
	}
    
    @EventHandler
	public void onPlayerDrop(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		if(p.hasPermission("lobby.candrop")) {
			e.setCancelled(false);
		}else {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPlayerPlace(BlockPlaceEvent e) {
		
		if(e.getPlayer().hasPermission("lobby.canbuild")) {
			e.setBuild(true);
			e.setCancelled(false);
		}else {
			e.setBuild(false);
			e.setCancelled(true);
		}
	 }
	
    @EventHandler
    public void onPlayerBreak(BlockBreakEvent e) {
    	if(e.getPlayer().hasPermission("lobby.canbuild")) {
    		e.setCancelled(false);
    		
    	}else {
    		e.setCancelled(true);
    	}
    }
    @EventHandler
    public void onBlockOnFire(BlockBurnEvent e) {
    	e.setCancelled(true);
    }
	@EventHandler
	public void onProjectileHit(ProjectileHitEvent e) {
		Projectile proj = e.getEntity();
			if(proj instanceof Snowball) {
				proj.getWorld().createExplosion(proj.getLocation(), 3.0f);
	    	}
			if ((proj instanceof Arrow) && (proj.getShooter() instanceof Player)) {
	             Player p = (Player) proj.getShooter();
	             p.teleport(proj.getLocation());
	        }
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		if(e.getEntity() instanceof Player) {
			 e.setDeathMessage("");
		}
	}
	
	@EventHandler
	public void onEntityExplode(EntityExplodeEvent e) { 
		 e.setCancelled(true); 
	}
	
}
