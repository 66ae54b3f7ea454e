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

	// Plug-ins keep their data in folder; worldGuard enables the WorldGuard stand-in first, then
	// each plug-in, a jar or a classes folder, is loaded and enabled.
	public Server(File folder, boolean worldGuard, File... plugins) throws Exception {
		this.folder = folder;
		Bukkit.server = this;
		if(worldGuard) {
			// WorldGuard is always enabled before every other plug-in here, and the files load in
			// argument order; Bukkit orders loading by the depend lists in plugin.yml.
			enable(new WorldGuardPlugin(), "WorldGuard", "stand-in");
		}
		for(File file : plugins) {
			URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, Server.class.getClassLoader());
			YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(loader.findResource("plugin.yml").openStream()));
			Object plugin = loader.loadClass(yml.getString("main")).getDeclaredConstructor().newInstance();
			enable((JavaPlugin) plugin, yml.getString("name"), yml.getString("version"));
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	private void enable(JavaPlugin plugin, String name, String version) {
		plugin.init(new PluginDescriptionFile(version), new File(folder, name));
		pluginManager.enablePlugin(name, plugin);
	}

	// The messages the player got, and whether the click was cancelled.
	public String click(String world, Action action, Material type, String... permissions) throws Exception {
		// A fresh player is made for each call, so messages never carry over between clicks.
		Player player = new Player(new World(world), permissions);
		PlayerInteractEvent event = new PlayerInteractEvent(player, action, new Block(type));
		pluginManager.callEvent(event);
		return player.messages + " cancelled: " + event.isCancelled();
	}

	// Arguments: plug-in jar, world, action, material, permissions; -Dworldguard=true for WorldGuard.
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), Boolean.getBoolean("worldguard"), new File(args[0]));
		System.out.println(server.click(args[1], Action.valueOf(args[2]), Material.valueOf(args[3]), Arrays.copyOfRange(args, 4, args.length)));
		server.getPluginManager().disablePlugins();
	}
}
