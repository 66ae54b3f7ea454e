/*
 * Starts a Server over a temporary folder and checks that the plug-in writes its default
 * config.yml and stops a dragon egg click only in a protected world.
 */
package me.talvolia.NoEggPort;

import static org.bukkit.Material.DRAGON_EGG;
import static org.bukkit.event.block.Action.RIGHT_CLICK_BLOCK;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NoEggPortTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void startAndEggGuard() throws Exception {
		Server server = new Server(tmp.getRoot(), false, new File("target/classes"));
		// The written defaults hold no UseWorldGuard key, and this message is the one shown after
		// §4.
		assertEquals("Config:\n  ProtectedWorlds: world, world_nether, world_the_end\n  Message: You are not allowed to port dragon eggs in this world.\n", Files.readString(tmp.getRoot().toPath().resolve("NoEggPort/config.yml")));
		assertEquals("[§4You are not allowed to port dragon eggs in this world.] cancelled: true", server.click("world", RIGHT_CLICK_BLOCK, DRAGON_EGG));
		assertEquals("[] cancelled: false", server.click("nether", RIGHT_CLICK_BLOCK, DRAGON_EGG));
	}
}
