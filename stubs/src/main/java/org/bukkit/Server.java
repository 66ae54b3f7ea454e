// Stand-in for the Bukkit server, and the host: loads a plug-in by its plugin.yml, enables it,
// hands it a player's click and disables it.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final File folder;

	// Plug-ins keep their data folders in the given plugins folder.
	public Server(File folder) {
		this.folder = folder;
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public JavaPlugin enable(JavaPlugin plugin, String name, String version) {
		plugin.init(new PluginDescriptionFile(version), new File(folder, name));
		pluginManager.enablePlugin(name, plugin);
		return plugin;
	}

	// A jar or a classes folder.
	public JavaPlugin load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, Server.class.getClassLoader());
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(loader.findResource("plugin.yml").openStream()));
		Object plugin = loader.loadClass(yml.getString("main")).getDeclaredConstructor().newInstance();
		return enable((JavaPlugin) plugin, yml.getString("name"), yml.getString("version"));
	}

	public PlayerInteractEvent click(Player player, Action action, Material type) throws Exception {
		PlayerInteractEvent event = new PlayerInteractEvent(player, action, new Block(type));
		pluginManager.callEvent(event);
		return event;
	}

	// Arguments: plug-in jar, world, action, clicked block's material, the player's permissions.
	// -Dworldguard=true enables the WorldGuard stand-in first.
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		if(Boolean.getBoolean("worldguard")) {
			server.enable(new WorldGuardPlugin(), "WorldGuard", "stand-in");
		}
		server.load(new File(args[0]));
		Player player = new Player(new World(args[1]), Arrays.copyOfRange(args, 4, args.length));
		System.out.println("cancelled: " + server.click(player, Action.valueOf(args[2]), Material.valueOf(args[3])).isCancelled());
		server.getPluginManager().disablePlugins();
	}
}
