/*
 * Cancels left or right clicks on a dragon egg block by players without the NoEggPort.port
 * permission when they are in a configured protected world, and sends them the configured message
 * in dark red. When WorldGuard use is enabled and the plugin is loaded, the click is cancelled
 * only where WorldGuard says the player cannot build. Settings are read from the config on each
 * event.
 */
package me.talvolia.NoEggPort;

import java.util.Arrays;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;

public class NoEggPortPlayerInteractListener implements Listener {
	private NoEggPort plugin;

	public NoEggPortPlayerInteractListener(NoEggPort plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPlayerInteractEvent(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		// Block-click actions are checked first, so getClickedBlock is only called when a block
		// was actually clicked.
		if((event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.LEFT_CLICK_BLOCK) && event.getClickedBlock().getType() != null && event.getClickedBlock().getType() == Material.DRAGON_EGG){
			if(!p.hasPermission("NoEggPort.port")) {
				// All whitespace is stripped before splitting, so "world, world_nether" becomes
				// ["world", "world_nether"]; List.contains then compares names exactly and
				// case-sensitively.
				if(plugin.getConfig().getString("Config.ProtectedWorlds") != null && Arrays.asList(plugin.getConfig().getString("Config.ProtectedWorlds").replaceAll("\\s", "").split(",")).contains(p.getWorld().getName())) {
					// Without WorldGuard, every such click in a protected world is blocked.
					if(!plugin.getConfig().getBoolean("Config.UseWorldGuard") || getWorldGuard() == null) {
						event.setCancelled(true);
						p.sendMessage(ChatColor.DARK_RED + plugin.getConfig().getString("Config.Message"));
					} else {
						if(!getWorldGuard().canBuild(p, event.getClickedBlock())) {
							event.setCancelled(true);
							p.sendMessage(ChatColor.DARK_RED + plugin.getConfig().getString("Config.Message"));
						}
					}
				}
			}
		}
	}

	/**
	 * Looks WorldGuard up on every call and returns null if no plugin by that name is loaded or it
	 * is not a WorldGuardPlugin.
	 */
	private WorldGuardPlugin getWorldGuard() {
        if(Bukkit.getServer().getPluginManager().getPlugin("WorldGuard") == null) {
        	return null;
        }
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");

        if(plugin == null || !(plugin instanceof WorldGuardPlugin)) {
            return null;
        }

        return (WorldGuardPlugin) plugin;
    }
}
