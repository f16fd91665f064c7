/*
 * Loads the four drop values from config.json into the shared map variables, syncing after each
 * one. This runs on every level load and whenever execute(world) is called directly. If the file
 * is missing, ConfigProcedure.execute() runs instead. Afterwards, a zero in any drop resets all
 * four to 1, and a blank or quote-only mod prefix falls back to "minecraft:".
 */
package com.selvatix.treebark.procedures;

import com.selvatix.treebark.network.TreebarkModVariables;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod.EventBusSubscriber
public class LoadProcedure {
	/**
	 * Registered through the class annotation, so this runs for each level load event.
	 */
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		LevelAccessor world = event.getLevel();
		execute(event, world);
	}

	/**
	 * Entry point for callers without an event; the event parameter is never read in the body, so
	 * passing null changes nothing.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		JsonObject main = new JsonObject();
		JsonObject logs = new JsonObject();
		JsonObject wood = new JsonObject();
		JsonObject stems = new JsonObject();
		JsonObject hyphae = new JsonObject();
		// This resolves to config/treebark/config.json under the game directory, the same file the
		// drop commands rewrite.
		File config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/treebark/", File.separator + "config.json");
		if (config.exists()) {
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(config));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				main = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				logs = main.get("logs").getAsJsonObject();
				wood = main.get("wood").getAsJsonObject();
				stems = main.get("stems").getAsJsonObject();
				// All four sections are fetched before any map value is set. A file missing one of
				// them throws here, and no drop is updated from the file.
				hyphae = main.get("hyphae").getAsJsonObject();
				TreebarkModVariables.MapVariables.get(world).dropLog = logs.get("drop").getAsDouble();
				TreebarkModVariables.MapVariables.get(world).syncData(world);
				TreebarkModVariables.MapVariables.get(world).dropWood = wood.get("drop").getAsDouble();
				TreebarkModVariables.MapVariables.get(world).syncData(world);
				TreebarkModVariables.MapVariables.get(world).dropStem = stems.get("drop").getAsDouble();
				TreebarkModVariables.MapVariables.get(world).syncData(world);
				TreebarkModVariables.MapVariables.get(world).dropHyphae = hyphae.get("drop").getAsDouble();
				TreebarkModVariables.MapVariables.get(world).syncData(world);
			} catch (IOException | RuntimeException e) {
				// On failure the map variables keep whatever values they held before this call.
				e.printStackTrace();
			}
		} else {
			ConfigProcedure.execute();
		}
		// Example: drops of 3, 2, 0, 1 become 1, 1, 1, 1, because a single zero resets every drop,
		// not only the zero one. Negative values pass this check unchanged.
		if (TreebarkModVariables.MapVariables.get(world).dropLog == 0 || TreebarkModVariables.MapVariables.get(world).dropWood == 0 || TreebarkModVariables.MapVariables.get(world).dropStem == 0
				|| TreebarkModVariables.MapVariables.get(world).dropHyphae == 0) {
			TreebarkModVariables.MapVariables.get(world).dropLog = 1;
			TreebarkModVariables.MapVariables.get(world).syncData(world);
			TreebarkModVariables.MapVariables.get(world).dropWood = 1;
			TreebarkModVariables.MapVariables.get(world).syncData(world);
			TreebarkModVariables.MapVariables.get(world).dropStem = 1;
			TreebarkModVariables.MapVariables.get(world).syncData(world);
			TreebarkModVariables.MapVariables.get(world).dropHyphae = 1;
			TreebarkModVariables.MapVariables.get(world).syncData(world);
		}
		// Matches an empty prefix, a literal pair of double quotes, or a literal pair of single
		// quotes.
		if (TreebarkModVariables.MapVariables.get(world).mod.equals("") || TreebarkModVariables.MapVariables.get(world).mod.equals("\"\"") || TreebarkModVariables.MapVariables.get(world).mod.equals("''")) {
			TreebarkModVariables.MapVariables.get(world).mod = "minecraft:";
			TreebarkModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
