package me.talvolia.NoEggPort;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;

public class WorldGuardCheck {
	/**
	 * Cancels the event and messages the player when WorldGuard denies building at the clicked
	 * block; does nothing without WorldGuard.
	 */
	public WorldGuardCheck(NoEggPort plugin, PlayerInteractEvent event) {
		WorldGuardPlugin wg = getWorldGuard();
		if(wg != null) {
			if(!wg.canBuild(event.getPlayer(), event.getClickedBlock())) {
				event.setCancelled(true);
				// Colour codes inside the message come after DARK_RED and override it.
				event.getPlayer().sendMessage(ChatColor.DARK_RED + plugin.config().getMsg());
				return;
			}
		}
	}
	
	/**
	 * Null when no plugin named WorldGuard is loaded or it is another class.
	 */
	private WorldGuardPlugin getWorldGuard() {
		// check if WorldGuard is available on the server
		if(Bukkit.getServer().getPluginManager().getPlugin("WorldGuard") != null) {
			// look up the WorldGuard plugin
			Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
			
			// plugin is missing or not WorldGuard
			if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
				return null;
			}
			
			// return WorldGuard plugin reference
			return (WorldGuardPlugin) plugin;
		}
		// no WorldGuard
		else {
			return null;
		}
	}
}
