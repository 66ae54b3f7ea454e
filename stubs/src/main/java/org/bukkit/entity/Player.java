// Stand-in for the Bukkit API: a player who keeps the messages sent to him.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.World;

public class Player {
	private final World world;
	private final List<String> permissions;
	public final List<String> messages = new ArrayList<String>();

	public Player(World world, String... permissions) {
		this.world = world;
		this.permissions = Arrays.asList(permissions);
	}

	public World getWorld() {
		return world;
	}

	public boolean hasPermission(String permission) {
		// Only listed names count; Bukkit also grants by op status and defaults.
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
	}
}
