/*
 * Plugin entry point: on enable it builds the ConfigHandler, then creates the listener, and it
 * logs its version on enable and disable; config() hands the handler to other classes.
 */
package me.talvolia.NoEggPort;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class NoEggPort extends JavaPlugin {
	private ConfigHandler config;
	
	private NoEggPortPlayerInteractListener nepil;

	@Override
	public void onDisable() {
		PluginDescriptionFile descFile = this.getDescription();
		System.out.println("[NoEggPort] NoEggPort vers. " + descFile.getVersion() + " by plugindev deakitviert");
	}
	
	@Override
	public void onEnable() {
		super.onEnable();
		// Created before registerEvent so config() is already set when the listener is
		// constructed.
		config = new ConfigHandler(this);
		registerEvent();
		PluginDescriptionFile descFile = this.getDescription();
		System.out.println("[NoEggPort] NoEggPort vers. " + descFile.getVersion() + " by plugindev aktiviert");
	}
	
	private void registerEvent() {
		nepil = new NoEggPortPlayerInteractListener(this);
	}

	public ConfigHandler config() {
		return config;
	}
}
