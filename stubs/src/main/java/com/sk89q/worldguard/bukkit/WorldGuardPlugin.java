// Stand-in for WorldGuard: every block lies in one protected region.
package com.sk89q.worldguard.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
	public boolean canBuild(Player player, Block block) {
		// Ignores the block: this stub asks only for the bypass permission, while WorldGuard
		// checks the regions at the block.
		return player.hasPermission("worldguard.region.bypass." + player.getWorld().getName());
	}
}
