// Stand-in for the Bukkit API: block types.
package org.bukkit;

public enum Material {
	DRAGON_EGG, STONE
}
