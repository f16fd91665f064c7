/*
 * Follows one set command end to end: the client copy, the dirty flag, and an NBT round trip of
 * the server copy.
 */
package com.selvatix.treebark.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvatix.treebark.TestGame;
import com.selvatix.treebark.network.TreebarkModVariables.MapVariables;

import java.nio.file.Path;

import net.minecraft.nbt.CompoundTag;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TreebarkModVariablesTest {
	@Test
	void aSetCountReachesTheClientAndComesBackFromTheSave(@TempDir Path gameDir) throws Exception {
		TestGame game = new TestGame(gameDir, 2, 3, 4, 5);
		game.command("treebark log 3");
		// clientSide is read straight after the command returns, so the sync has already reached
		// it by then.
		assertEquals(3, MapVariables.clientSide.dropLog);
		MapVariables server = MapVariables.get(game.server.overworld());
		// The data is flagged dirty, so the set count would be written with the world.
		assertTrue(server.m_77764_());
		MapVariables loaded = MapVariables.load(server.m_7176_(new CompoundTag()));
		assertEquals(3, loaded.dropLog);
		assertEquals(3, loaded.dropWood);
		assertEquals(4, loaded.dropStem);
		assertEquals(5, loaded.dropHyphae);
		// mod also survives the round trip, as "minecraft:".
		assertEquals("minecraft:", loaded.mod);
	}
}
