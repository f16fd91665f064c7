/*
 * Handles a command that sets the log bark drop. The "value" argument goes into the shared map
 * variables, is synced and is reported to the calling player. It is then written under "logs" in
 * config.json. The wood, stems and hyphae drops are read from the existing file first so the
 * rewritten file keeps them. With no file present, ConfigProcedure.execute() is called and the new
 * value lives only in the map variables.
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

public class LogDropProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null entity ends the call before any state changes.
		if (entity == null)
			return;
		double woodDrop = 0;
		double stemDrop = 0;
		double hyphaeDrop = 0;
		JsonObject main = new JsonObject();
		JsonObject log = new JsonObject();
		JsonObject wood = new JsonObject();
		JsonObject stems = new JsonObject();
		JsonObject hyphae = new JsonObject();
		TreebarkModVariables.MapVariables.get(world).dropLog = DoubleArgumentType.getDouble(arguments, "value");
		TreebarkModVariables.MapVariables.get(world).syncData(world);
		// The player message uses "##.##", so 1.5 shows as 1.5 and 2.0 as 2.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Bark drops for logs set to \u00A72" + new DecimalFormat("##.##").format(TreebarkModVariables.MapVariables.get(world).dropLog)), false);
		// This is the same config/treebark/config.json path under the game directory that the load
		// procedure reads.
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
				// "logs" is not read from the file; it is replaced below by a new object holding
				// only the new "drop".
				wood = main.get("wood").getAsJsonObject();
				stems = main.get("stems").getAsJsonObject();
				hyphae = main.get("hyphae").getAsJsonObject();
				woodDrop = wood.get("drop").getAsDouble();
				stemDrop = stems.get("drop").getAsDouble();
				hyphaeDrop = hyphae.get("drop").getAsDouble();
			} catch (IOException | RuntimeException e) {
				// After a failure, the sections not yet read remain empty and their drops remain
				// 0, and those are what get written.
				e.printStackTrace();
			}
			// The log section is attached before its property is set; main keeps a reference to
			// it, so the later addProperty still lands in the output.
			main.add("logs", log);
			log.addProperty("drop", DoubleArgumentType.getDouble(arguments, "value"));
			main.add("wood", wood);
			wood.addProperty("drop", woodDrop);
			main.add("stems", stems);
			stems.addProperty("drop", stemDrop);
			main.add("hyphae", hyphae);
			hyphae.addProperty("drop", hyphaeDrop);
			// Pretty printing makes the whole file be rewritten in an indented layout each time
			// the command runs.
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(gson.toJson(main));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		} else {
			ConfigProcedure.execute();
		}
	}
}
