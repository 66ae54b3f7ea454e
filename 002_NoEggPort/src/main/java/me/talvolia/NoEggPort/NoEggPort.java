/*
 * Bukkit plugin entry point that, on enable, wires up the dragon-egg interact listener and writes
 * default settings to the config, which that listener then reads on every event. It logs its
 * version to the console on both enable and disable.
 */
package me.talvolia.NoEggPort;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class NoEggPort extends JavaPlugin {
	private NoEggPortPlayerInteractListener nepil;

	public void onDisable() {
		PluginDescriptionFile descFile = this.getDescription();
		System.out.println("[NoEggPort] NoEggPort vers. " + descFile.getVersion() + " by exampledev Deakitviert");
	}

	public void onEnable() {
		registerEvent();
		loadConfig();

		PluginDescriptionFile descFile = this.getDescription();
		System.out.println("[NoEggPort] NoEggPort vers. " + descFile.getVersion() + " by exampledev Aktiviert");
	}

	private void registerEvent() {
		// The listener's constructor registers it with the plugin manager, so building it is all
		// that is needed for events to start arriving.
		nepil = new NoEggPortPlayerInteractListener(this);

	}

	private void loadConfig() {
		 getConfig().addDefault("Config.UseWorldGuard", true);
		 // One comma-separated string; the listener splits it and matches the player's world name
		 // exactly.
		 getConfig().addDefault("Config.ProtectedWorlds", "world, world_nether, world_the_end");
		 getConfig().addDefault("Config.Message", "You don't have permission for this area.");

		 // With copyDefaults on, saveConfig writes any missing default keys into config.yml while
		 // keeping values already set there.
		 getConfig().options().copyDefaults(true);
		 saveConfig();
	}
}
