/*
 * Reads the plugin config, saving defaults for missing keys, and caches the WorldGuard flag,
 * protected world list and denial message; the constructor and reloadConfig both run loadConfig,
 * so the getters return these cached values.
 */
package me.talvolia.NoEggPort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigHandler {
	private NoEggPort plugin;
	private FileConfiguration config;
	private boolean useWg;
	private List<String> blockedWorlds;
	private String msg;
	
	private static final String PATH_USE_WG = "Config.UseWorldGuard";
	private static final String PATH_WORLDS = "Config.ProtectedWorlds";
	private static final String PATH_MSG = "Config.Message";
	
	public ConfigHandler(NoEggPort instance) {
		plugin = instance;
		config = plugin.getConfig();
		loadConfig();
	}
	
	public void reloadConfig() {
		plugin.reloadConfig();
		config = plugin.getConfig();
		loadConfig();
	}
	
	private void loadConfig() {
		this.config.addDefault(PATH_USE_WG, true);
		this.config.addDefault(PATH_WORLDS, "world, world_nether, world_the_end");
		this.config.addDefault(PATH_MSG, "You don't have permission for this area.");
		this.config.options().copyDefaults(true);
		plugin.saveConfig();
		
		String worlds = config.getString(PATH_WORLDS);
		// Stripping all whitespace lets "world, world_nether" split into exact names, which
		// isBlocked then matches case-sensitively.
		worlds = worlds.replaceAll("\\s","");
		blockedWorlds = new ArrayList<String>(Arrays.asList(worlds.split(",")));
		
		boolean wg = config.getBoolean(PATH_USE_WG);
		// The setting only holds when WorldGuard is enabled on the server.
		if(!plugin.getServer().getPluginManager().isPluginEnabled("WorldGuard")) {
			wg = false;
		}
		useWg = wg;
		
		// Turns & codes such as &c into Minecraft color codes.
		msg = config.getString(PATH_MSG).replace('&', '§');
	}
	
	public boolean isBlocked(String world) {
		if(blockedWorlds.contains(world)) {
			return true;
		}
		return false;
	}
	
	public boolean useWg() {
		return useWg;
	}
	
	public String getMsg() {
		return msg;
	}
}
