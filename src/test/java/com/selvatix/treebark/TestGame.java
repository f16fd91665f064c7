package com.selvatix.treebark;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

/** The mod loaded as Forge loads it, and a server started in a game directory of the test's. */
public class TestGame {
	public final MinecraftServer server;
	public final ServerPlayer player;
	public final Path config;

	/** counts: logs, wood, stems, hyphae written to config.json before the world loads; none: no file. */
	public TestGame(Path gameDir, double... counts) throws Exception {
		System.setProperty("gameDir", gameDir.toString());
		config = gameDir.resolve("config/treebark/config.json");
		if (counts.length == 4) {
			Files.createDirectories(config.getParent());
			Files.writeString(config, String.format("{\"logs\":{\"drop\":%s},\"wood\":{\"drop\":%s},\"stems\":{\"drop\":%s},\"hyphae\":{\"drop\":%s}}", counts[0], counts[1], counts[2], counts[3]));
		}
		ModLoader.loadMods();
		server = new MinecraftServer();
		player = new ServerPlayer(server.overworld(), new GameProfile(UUID.randomUUID(), "Alex"));
		player.permissionLevel = 4;
	}

	/** Runs the command as the player types it and returns the messages it showed. */
	public List<String> command(String command) throws CommandSyntaxException {
		int shown = player.messages.size();
		server.getDispatcher().execute(command, player.createCommandSourceStack());
		return List.copyOf(player.messages.subList(shown, player.messages.size()));
	}

	/** logs, wood, stems and hyphae as config.json holds them. */
	public double[] fileCounts() throws Exception {
		JsonObject main = JsonParser.parseString(Files.readString(config)).getAsJsonObject();
		return new double[]{drop(main, "logs"), drop(main, "wood"), drop(main, "stems"), drop(main, "hyphae")};
	}

	private static double drop(JsonObject main, String key) {
		return main.getAsJsonObject(key).get("drop").getAsDouble();
	}
}
