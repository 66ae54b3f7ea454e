/*
 * Starts a Server over a temporary folder with the compiled plug-in and checks results as
 * "[messages] cancelled: flag" strings: defaults added to an existing config, which clicks are
 * stopped, WorldGuard's say, and a reloaded config.
 */
package me.talvolia.NoEggPort;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NoEggPortTest {
	/**
	 * The §4 prefix is DARK_RED from the listener, put before the configured message.
	 */
	private static final String STOPPED = "[§4You don't have permission for this area.] cancelled: true";
	private static final String PASSED = "[] cancelled: false";
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Server start(boolean worldGuard) throws Exception {
		return new Server(tmp.getRoot(), worldGuard, new File("target/classes"));
	}

	@Test
	public void startWritesDefaultsAndKeepsSetValues() throws Exception {
		// A config holding only Message: Hi must come back with the two missing keys added ahead
		// of it and Hi kept.
		Path config = tmp.newFolder("NoEggPort").toPath().resolve("config.yml");
		Files.writeString(config, "Config:\n  Message: Hi\n");
		start(false);
		assertEquals("Config:\n  UseWorldGuard: true\n  ProtectedWorlds: world, world_nether, world_the_end\n  Message: Hi\n", Files.readString(config));
	}

	@Test
	public void eggGuard() throws Exception {
		Server server = start(false);
		assertEquals(STOPPED, server.click("world", LEFT_CLICK_BLOCK, DRAGON_EGG));
		assertEquals(PASSED, server.click("world", RIGHT_CLICK_BLOCK, STONE));
		assertEquals(PASSED, server.click("world", RIGHT_CLICK_AIR, DRAGON_EGG));
		// "nether" is not in the default list world, world_nether, world_the_end, so the click
		// passes.
		assertEquals(PASSED, server.click("nether", RIGHT_CLICK_BLOCK, DRAGON_EGG));
		assertEquals(PASSED, server.click("world", RIGHT_CLICK_BLOCK, DRAGON_EGG, "NoEggPort.port"));
	}

	@Test
	public void worldGuardDecides() throws Exception {
		Server server = start(true);
		assertEquals(STOPPED, server.click("world", RIGHT_CLICK_BLOCK, DRAGON_EGG));
		// With worldguard.region.bypass.world, the WorldGuard plugin lets the click through.
		assertEquals(PASSED, server.click("world", RIGHT_CLICK_BLOCK, DRAGON_EGG, "worldguard.region.bypass.world"));
	}

	@Test
	public void reloadAppliesEditedConfig() throws Exception {
		Server server = start(false);
		Files.writeString(tmp.getRoot().toPath().resolve("NoEggPort/config.yml"), "Config:\n  ProtectedWorlds: nether\n  Message: '&cNo'\n");
		((NoEggPort) server.getPluginManager().getPlugin("NoEggPort")).config().reloadConfig();
		// '&cNo' comes back as §cNo after the §4 prefix, and only nether is now protected.
		assertEquals("[§4§cNo] cancelled: true", server.click("nether", RIGHT_CLICK_BLOCK, DRAGON_EGG));
		assertEquals(PASSED, server.click("world", RIGHT_CLICK_BLOCK, DRAGON_EGG));
	}
}
