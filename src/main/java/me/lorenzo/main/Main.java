/*
 * Enables the plug-in by registering five listeners and binding the lobby, fly and glow commands;
 * one Lobby and one Fly instance each serve as both listener and command executor, so any state
 * either holds is shared by both roles.
 */
package me.lorenzo.main;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import me.belnoto.commands.Fly;
import me.belnoto.commands.Glow;
import me.belnoto.commands.Lobby;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		PluginManager manager = getServer().getPluginManager();
		Lobby lobby = new Lobby();
		Fly fly = new Fly();
		manager.registerEvents(new AntiDamage(), this);
		manager.registerEvents(new CustomName(), this);
		manager.registerEvents(new SpawnOnJoin(), this);
		manager.registerEvents(lobby, this);
		manager.registerEvents(fly, this);
		getCommand("lobby").setExecutor(lobby);
		getCommand("fly").setExecutor(fly);
		getCommand("glow").setExecutor(new Glow());
	}
}
