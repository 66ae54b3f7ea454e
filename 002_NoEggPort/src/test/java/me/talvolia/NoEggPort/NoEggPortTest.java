/*
 * Checks the egg guard on a Server holding the compiled plug-in, first with only the config
 * deciding, then with the WorldGuard plugin enabled, where a per-world bypass permission lets the
 * click through.
 */
package me.talvolia.NoEggPort;

import static org.bukkit.Material.DRAGON_EGG;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.assertEquals;

import java.io.File;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NoEggPortTest {
	/**
	 * Format of Server.click: the list of messages the player got, then whether the event was
	 * cancelled.
	 */
	private static final String STOPPED = "[§4You don't have permission for this area.] cancelled: true";
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void eggGuardWithoutWorldGuard() throws Exception {
		Server server = new Server(tmp.getRoot(), false, new File("target/classes"));
		assertEquals(STOPPED, server.click("world", LEFT_CLICK_BLOCK, DRAGON_EGG));
		// nether is not among the default protected worlds, so there is no message and no cancel.
		assertEquals("[] cancelled: false", server.click("nether", RIGHT_CLICK_BLOCK, DRAGON_EGG));
		assertEquals("[] cancelled: false", server.click("world", RIGHT_CLICK_AIR, DRAGON_EGG));
		assertEquals("[] cancelled: false", server.click("world", RIGHT_CLICK_BLOCK, DRAGON_EGG, "NoEggPort.port"));
	}

	@Test
	public void worldGuardDecides() throws Exception {
		Server server = new Server(tmp.getRoot(), true, new File("target/classes"));
		assertEquals(STOPPED, server.click("world", RIGHT_CLICK_BLOCK, DRAGON_EGG));
		assertEquals("[] cancelled: false", server.click("world", RIGHT_CLICK_BLOCK, DRAGON_EGG, "worldguard.region.bypass.world"));
	}
}
