// Stand-in for the Bukkit API: a colour prints as its code.
package org.bukkit;

public enum ChatColor {
	DARK_RED;

	@Override
	public String toString() {
		return "§4";
	}
}
