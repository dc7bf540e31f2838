// Stand-in for a Minecraft server: loads the plug-in in plugin.yml, hands it a player's commands.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private final World world = new World();

	public Server() throws ReflectiveOperationException {
		Bukkit.setServer(this);
		Map<String, Object> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) plugin.get("commands")).keySet())
			commands.put((String) name, new Command((String) name));
		((JavaPlugin) Class.forName((String) plugin.get("main")).getConstructor().newInstance()).onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public World getWorld() {
		return world;
	}

	/**
	 * An unknown command gives false silently, and no command permission from plugin.yml is
	 * tested. A Bukkit server instead messages the sender about the unknown command and tests the
	 * command's permission before running it.
	 */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").trim().split(" +");
		Command command = commands.get(words[0]);
		return command != null && command.getExecutor().onCommand(sender, command, words[0],
				Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Player player = new Player(args[0], server.world.getSpawnLocation(), Arrays.copyOfRange(args, 1, args.length));
		PlayerJoinEvent join = new PlayerJoinEvent(player, ChatColor.YELLOW + args[0] + " joined the game");
		server.pluginManager.callEvent(join);
		if (!join.getJoinMessage().isEmpty())
			System.out.println(join.getJoinMessage());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.dispatchCommand(player, line);
			player.getMessages().forEach(System.out::println);
			player.getMessages().clear();
			if (player.getOpenInventory() != null)
				System.out.println(player.getOpenInventory().getName());
		}
	}
}
