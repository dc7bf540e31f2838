/*
 * Builds a nine-slot help menu listing the glow, fly, set-spawn and spawn permissions and opens it
 * for players holding lobby.lobby. It also keeps that menu read-only by cancelling clicks in it.
 * The click handler recognises the menu only by its colour-stripped title, so any inventory titled
 * Help Menu is handled the same way. Joining also gives each player a bow and an arrow.
 */
package me.belnoto.commands;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Lobby implements Listener, CommandExecutor {
	

	/**
	 * Each item gets a green name and two lore lines. The first holds only an aqua colour code and
	 * so shows as blank; the second shows the permission node.
	 */
	public void openGui(Player player) {
		Inventory inv = Bukkit.createInventory(null, 9, ChatColor.DARK_GREEN + "Help Menu");
		
		ItemStack Fly = new ItemStack(Material.ELYTRA);
		ItemMeta FlyMeta = Fly.getItemMeta();
		
		ItemStack Glow = new ItemStack(Material.STAINED_GLASS_PANE);
		ItemMeta GlowMeta = Glow.getItemMeta();
		
		ItemStack Spawn = new ItemStack(Material.GRASS);
		ItemMeta SpawnMeta = Spawn.getItemMeta();
		
		ItemStack SetSpawn = new ItemStack(Material.ENDER_PORTAL_FRAME);
		ItemMeta SetMeta = SetSpawn.getItemMeta();
		
		
		//glow
		GlowMeta.setDisplayName(ChatColor.GREEN + "Glow");
		ArrayList<String> GlowLore = new ArrayList<String>();
		GlowLore.add(ChatColor.AQUA.toString());
		GlowLore.add(ChatColor.translateAlternateColorCodes('&', "&BPermmisions: lobby.glow"));
		GlowMeta.setLore(GlowLore);
		Glow.setItemMeta(GlowMeta);
		
		FlyMeta.setDisplayName(ChatColor.GREEN + "Fly");
		ArrayList<String> FlyL = new ArrayList<String>();
		FlyL.add(ChatColor.AQUA.toString());
		FlyL.add(ChatColor.translateAlternateColorCodes('&', "&BPermmisions: lobby.fly"));
		FlyMeta.setLore(FlyL);
		Fly.setItemMeta(FlyMeta);
		
		SpawnMeta.setDisplayName(ChatColor.GREEN + "Spawn");
		ArrayList<String> SpawnL = new ArrayList<String>();
		SpawnL.add(ChatColor.AQUA.toString());
		SpawnL.add(ChatColor.translateAlternateColorCodes('&', "&BPermmisions: lobby.spawn"));
		SpawnMeta.setLore(SpawnL);
		Spawn.setItemMeta(SpawnMeta);
		
		
		SetMeta.setDisplayName(ChatColor.GREEN + "SetSpawn");
		ArrayList<String> SetL = new ArrayList<String>();
		SetL.add(ChatColor.AQUA.toString());
		SetL.add(ChatColor.translateAlternateColorCodes('&', "&BPermmisions: lobby.setspawn"));
		SetMeta.setLore(SetL);
		SetSpawn.setItemMeta(SetMeta);
		
		
		
		
		
		
		// Only slots 1 to 4 are filled; slot 0 and slots 5 to 8 stay empty.
		inv.setItem(1, Glow);
		inv.setItem(2, Fly);
		inv.setItem(3, SetSpawn);
		inv.setItem(4, Spawn);
		
		
		player.openInventory(inv);
}
	
	
	
	///// EVENTS ////
	
	
	@EventHandler
    public void onInventoryClick(InventoryClickEvent event) {

        // Stripping colours lets the DARK_GREEN title compare equal to the plain text Help Menu.
        if (!(ChatColor.stripColor(event.getInventory().getName()).equalsIgnoreCase("Help Menu")))
            return;

        Player player = (Player) event.getWhoClicked();
        // Every click inside the menu is cancelled so players cannot take or move its items.
        event.setCancelled(true);

        // A click on an item with metadata, such as the four menu entries, leaves the menu open.
        // Clicks on empty slots or plain items fall through and close it.
        if (event.getCurrentItem() != null && event.getCurrentItem().getType() != Material.AIR
                && event.getCurrentItem().hasItemMeta())
            return;

        player.closeInventory();
    }
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		// Runs on every join with no check for items already held, so each rejoin adds another bow
		// and arrow.
		event.getPlayer().getInventory().addItem(new ItemStack(Material.BOW));
		event.getPlayer().getInventory().addItem(new ItemStack(Material.ARROW));
	}
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
	    Action a = event.getAction();
	    ItemStack is = event.getItem();
	    if(a != Action.PHYSICAL && is != null && is.getType() != Material.AIR) {
	        return;
	     }
	}
	
	
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		// Non-player senders fail this test and fall through to return false.
		if(cmd.getName().equalsIgnoreCase("lobby") && s instanceof Player) {
			Player p = (Player) s;
			if(s.hasPermission("lobby.lobby")) {
			  openGui(p);
		        return true;
			}else {
				s.sendMessage(ChatColor.DARK_RED + "This command can only by player send");
				return true;
			}
		}
		
		
		
		
		
		
		return false;
		

	}
	
}
