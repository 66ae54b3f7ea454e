/*
 * Cancels a block click on a dragon egg, with a dark red message, when the config blocks the
 * player's world and the player lacks NoEggPort.port. When WorldGuard use is on, WorldGuardCheck
 * gets the event instead. The constructor registers the listener itself.
 */
package me.talvolia.NoEggPort;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class NoEggPortPlayerInteractListener implements Listener {
	private NoEggPort plugin;

	public NoEggPortPlayerInteractListener(NoEggPort plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPlayerInteractEvent(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		// The action is tested first, so the block is only read for block clicks; Bukkit gives no
		// clicked block for air clicks.
		if((event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.LEFT_CLICK_BLOCK) && event.getClickedBlock().getType() == Material.DRAGON_EGG) {
			// Players with NoEggPort.port are never blocked.
			if(!p.hasPermission("NoEggPort.port") && plugin.config().isBlocked(p.getWorld().getName())) {
				if(plugin.config().useWg()) {
					new WorldGuardCheck(plugin, event);
				} else {
					event.setCancelled(true);
					p.sendMessage(ChatColor.DARK_RED + plugin.config().getMsg());
				}
			}
		}
	}
}
