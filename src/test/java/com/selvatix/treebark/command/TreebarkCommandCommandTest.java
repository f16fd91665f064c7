/*
 * Drives the treebark command against a fresh game in an empty temporary directory per test, and
 * checks both the lines it prints and what config.json holds afterwards. Together the tests fix
 * these rules. A missing, unparseable, incomplete or zero-holding file loads every count at 1.
 * Each setter rewrites the file and keeps the other counts. all writes the nearest whole number. A
 * negative count, or a player at permission level 2, is refused, while the server console may set.
 */
package com.selvatix.treebark.command;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.selvatix.treebark.TestGame;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TreebarkCommandCommandTest {
	/**
	 * A new empty directory per test means no config.json carries over between tests.
	 */
	@TempDir
	Path gameDir;

	@Test
	void showsTheFourCountsLoadedFromTheFile() throws Exception {
		TestGame game = new TestGame(gameDir, 2, 3, 4, 5);
		// Counts are printed without a fraction: the file holds 2.0, and the line shows "logs: 2".
		assertEquals(List.of("logs: 2", "wood: 3", "stems: 4", "hyphae: 5"), game.command("treebark"));
	}

	@Test
	void firstLoadWritesTheFileWithEveryCountAtOne() throws Exception {
		// No counts given, so there is no file before load and loading must create one.
		TestGame game = new TestGame(gameDir);
		assertArrayEquals(new double[]{1, 1, 1, 1}, game.fileCounts());
		assertEquals(List.of("logs: 1", "wood: 1", "stems: 1", "hyphae: 1"), game.command("treebark"));
	}

	@Test
	void aBrokenOrIncompleteFileStillLoadsTheWorldWithEveryCountAtOneAndEachSetterRewritesIt() throws Exception {
		Path config = gameDir.resolve("config/treebark/config.json");
		Files.createDirectories(config.getParent());
		TestGame game = null;
		// First an unclosed object, then a complete one holding only logs; both fall back to 1 for
		// all four, the 3 for logs included.
		for (String broken : new String[]{"{\"logs\":{\"drop\":3}", "{\"logs\":{\"drop\":3}}"}) {
			Files.writeString(config, broken);
			// Each pass builds a new game over the same directory, so the file is read again at
			// load.
			game = new TestGame(gameDir);
			assertEquals(List.of("logs: 1", "wood: 1", "stems: 1", "hyphae: 1"), game.command("treebark"), broken);
		}
		String[] setters = {"log", "wood", "stem", "hyphae", "all"};
		for (int i = 0; i < 5; i++) {
			// The file is broken again before every setter, so each setter must write a whole file
			// without reading the old one.
			Files.writeString(config, "{");
			game.command("treebark " + setters[i] + " 7");
			// i % 4 sends all (i = 4) to the logs slot, index 0, which all also sets to 7.
			assertEquals(7, game.fileCounts()[i % 4], setters[i]);
		}
	}

	@Test
	void eachSetterSetsItsCountTellsThePlayerAndRewritesTheFileKeepingTheOthers() throws Exception {
		TestGame game = new TestGame(gameDir, 2, 3, 4, 5);
		String[][] setters = {{"log", "logs"}, {"wood", "wood"}, {"stem", "stems"}, {"hyphae", "hyphae"}};
		double[] expected = {2, 3, 4, 5};
		for (int i = 0; i < 4; i++) {
			assertEquals(List.of("Bark drops for " + setters[i][1] + " set to \u00A72" + (7 + i)), game.command("treebark " + setters[i][0] + " " + (7 + i)));
			// expected mirrors the file: only slot i changes, and the other slots keep their
			// earlier values.
			expected[i] = 7 + i;
			assertArrayEquals(expected, game.fileCounts(), setters[i][0]);
		}
		assertEquals(List.of("logs: 7", "wood: 8", "stems: 9", "hyphae: 10"), game.command("treebark"));
	}

	@Test
	void allSetsTheFourCountsAndWritesTheWholeNumber() throws Exception {
		TestGame game = new TestGame(gameDir, 2, 3, 4, 5);
		// One message per count, four in all.
		assertEquals(4, game.command("treebark all 2.7").size());
		assertEquals(List.of("logs: 2.7", "wood: 2.7", "stems: 2.7", "hyphae: 2.7"), game.command("treebark"));
		// The world keeps 2.7 while the file gets 3, the nearest whole number rather than the
		// truncated 2, so world and file differ until the next load.
		assertArrayEquals(new double[]{3, 3, 3, 3}, game.fileCounts());
	}

	@Test
	void refusesANegativeCountAndAPlayerWhoIsNoOperatorButTheConsoleSets() throws Exception {
		TestGame game = new TestGame(gameDir, 2, 3, 4, 5);
		// A negative count throws, and the later checks show logs is still unchanged.
		assertThrows(CommandSyntaxException.class, () -> game.command("treebark log -1"));
		game.player.permissionLevel = 2;
		// At permission level 2 the player's command throws.
		assertThrows(CommandSyntaxException.class, () -> game.command("treebark log 6"));
		// The server's own command source is allowed, and it sets logs to 6 in both the file and
		// the world.
		game.server.getDispatcher().execute("treebark log 6", game.server.createCommandSourceStack());
		assertArrayEquals(new double[]{6, 3, 4, 5}, game.fileCounts());
		game.player.permissionLevel = 4;
		assertEquals(List.of("logs: 6", "wood: 3", "stems: 4", "hyphae: 5"), game.command("treebark"));
	}

	@Test
	void aZeroInTheFileResetsAllFourAndAMissingFileIsOnlyCreated() throws Exception {
		// A single 0, here for wood, resets all four counts to 1, not just wood.
		TestGame game = new TestGame(gameDir, 3, 0, 4, 5);
		assertEquals(List.of("logs: 1", "wood: 1", "stems: 1", "hyphae: 1"), game.command("treebark"));
		Files.delete(game.config);
		game.command("treebark log 3");
		// With the file deleted, the setter only recreates it with every count at 1; its 3 reaches
		// the world but not the file.
		assertArrayEquals(new double[]{1, 1, 1, 1}, game.fileCounts());
		assertEquals("logs: 3", game.command("treebark").get(0));
	}
}
