/*
 * Sets the bark drop value for wood from a command: the "value" argument goes into the world's map
 * variables, which are synced and reported to the player, and the treebark config JSON is then
 * rewritten with that wood drop. The logs, stems and hyphae drops are read from the existing file
 * and written back with it. When the file does not exist, ConfigProcedure.execute is called and
 * the new value reaches only the map variables.
 */
package com.selvatix.treebark.procedures;

import com.selvatix.treebark.network.TreebarkModVariables;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fml.loading.FMLPaths;

public class WoodDropProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Fresh objects and 0.0 drops stand in for any section the parse below does not reach, so
		// such a section is saved with drop 0.0.
		JsonObject main = new JsonObject();
		JsonObject wood = new JsonObject();
		JsonObject stems = new JsonObject();
		JsonObject hyphae = new JsonObject();
		JsonObject log = new JsonObject();
		double stemDrop = 0.0;
		double hyphaeDrop = 0.0;
		double logDrop = 0.0;
		// Stored and synced before the file step, so a later file error leaves the world setting
		// changed anyway.
		TreebarkModVariables.MapVariables.get(world).dropWood = DoubleArgumentType.getDouble(arguments, "value");
		TreebarkModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Bark drops for wood set to \u00A72" + new DecimalFormat("##.##").format(TreebarkModVariables.MapVariables.get(world).dropWood)), false);
		File config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/treebark/", File.separator + "config.json");
		if (config.exists()) {
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(config));
				StringBuilder stringBuilder = new StringBuilder();
				String line;
				// Lines are joined without newlines, which JSON treats only as whitespace.
				while ((line = bufferedReader.readLine()) != null) {
					stringBuilder.append(line);
				}
				bufferedReader.close();
				main = new Gson().fromJson(stringBuilder.toString(), JsonObject.class);
				// A missing section throws at the chained call and the catch skips the rest. If
				// "stems" is absent, for example, logDrop is kept, and stemDrop and hyphaeDrop
				// stay 0.0.
				log = main.get("logs").getAsJsonObject();
				stems = main.get("stems").getAsJsonObject();
				hyphae = main.get("hyphae").getAsJsonObject();
				logDrop = log.get("drop").getAsDouble();
				stemDrop = stems.get("drop").getAsDouble();
				hyphaeDrop = hyphae.get("drop").getAsDouble();
			} catch (IOException | RuntimeException e) {
				e.printStackTrace();
			}
			// Each add replaces a section of the parsed object, so unrelated top-level keys
			// remain, and drop set after add still shows in the output.
			main.add("logs", log);
			log.addProperty("drop", logDrop);
			main.add("wood", wood);
			// wood is always the new empty object, so the file's wood section keeps only this
			// drop.
			wood.addProperty("drop", DoubleArgumentType.getDouble(arguments, "value"));
			main.add("stems", stems);
			stems.addProperty("drop", stemDrop);
			main.add("hyphae", hyphae);
			hyphae.addProperty("drop", hyphaeDrop);
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(main));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		} else {
			// The command value is not written to disk on this path.
			ConfigProcedure.execute();
		}
	}
}
