/*
 * Sets all four bark drop amounts at once from a command's value argument. The logs, wood, stems
 * and hyphae fields in the world's map variables get the raw value and are synced. The player is
 * then told the new amounts, and treebark's config.json is rewritten with the value rounded to a
 * whole number in each of its four sections. When the file does not exist,
 * ConfigProcedure.execute() is called instead, and this method writes no value to a file.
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

public class AllDropProcedure {
	/**
	 * Returns at once on a null entity, before anything is changed; the command context must carry
	 * a double argument named value.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double woodDrop = 0;
		double stemDrop = 0;
		double hyphaeDrop = 0;
		double logDrop = 0;
		JsonObject stems = new JsonObject();
		JsonObject hyphae = new JsonObject();
		JsonObject wood = new JsonObject();
		JsonObject logs = new JsonObject();
		JsonObject main = new JsonObject();
		// All four fields get the same raw value, so 2.5 is kept as 2.5 here even though the file
		// below gets 2.0; syncData is called after each assignment.
		TreebarkModVariables.MapVariables.get(world).dropLog = DoubleArgumentType.getDouble(arguments, "value");
		TreebarkModVariables.MapVariables.get(world).syncData(world);
		TreebarkModVariables.MapVariables.get(world).dropWood = DoubleArgumentType.getDouble(arguments, "value");
		TreebarkModVariables.MapVariables.get(world).syncData(world);
		TreebarkModVariables.MapVariables.get(world).dropStem = DoubleArgumentType.getDouble(arguments, "value");
		TreebarkModVariables.MapVariables.get(world).syncData(world);
		TreebarkModVariables.MapVariables.get(world).dropHyphae = DoubleArgumentType.getDouble(arguments, "value");
		TreebarkModVariables.MapVariables.get(world).syncData(world);
		// Messages go only to a Player whose m_9236_().m_5776_() is false; "##.##" keeps at most
		// two decimals, so 2.5 shows as 2.5 and 3.0 as 3.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Bark drops for logs set to §2" + new DecimalFormat("##.##").format(TreebarkModVariables.MapVariables.get(world).dropLog)),
					false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Bark drops for wood set to §2" + new DecimalFormat("##.##").format(TreebarkModVariables.MapVariables.get(world).dropWood)),
					false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Bark drops for stems set to §2" + new DecimalFormat("##.##").format(TreebarkModVariables.MapVariables.get(world).dropStem)),
					false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Bark drops for hyphaes set to §2" + new DecimalFormat("##.##").format(TreebarkModVariables.MapVariables.get(world).dropHyphae)),
					false);
		// The path is the game directory plus /config/treebark/, with config.json under it.
		File config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/treebark/", File.separator + "config.json");
		if (config.exists()) {
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(config));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				// Lines are joined with no separator, which JSON parsing tolerates because raw
				// line breaks can only sit between tokens.
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				// The file must hold logs, wood, stems and hyphae objects, each with a drop
				// number. If reading throws, the sections not yet read are written below as fresh
				// objects.
				main = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				logs = main.get("logs").getAsJsonObject();
				wood = main.get("wood").getAsJsonObject();
				stems = main.get("stems").getAsJsonObject();
				hyphae = main.get("hyphae").getAsJsonObject();
				logDrop = logs.get("drop").getAsDouble();
				woodDrop = wood.get("drop").getAsDouble();
				stemDrop = stems.get("drop").getAsDouble();
				hyphaeDrop = hyphae.get("drop").getAsDouble();
			} catch (IOException | RuntimeException e) {
				e.printStackTrace();
			}
			// Each section is attached to main before its drop is set; main holds that same
			// JsonObject, so the later addProperty still reaches the written file.
			main.add("logs", logs);
			// The value goes through DecimalFormat("##") and back to a double, which rounds it
			// half-even to a whole number: 2.5 becomes 2.0, 3.5 becomes 4.0 and 2.7 becomes 3.0;
			// text that does not parse gives 0.
			logs.addProperty("drop", new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new DecimalFormat("##").format(DoubleArgumentType.getDouble(arguments, "value"))));
			main.add("wood", wood);
			// Same rounding as for logs, so wood, stems and hyphae all end up with the same whole
			// number.
			wood.addProperty("drop", new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new DecimalFormat("##").format(DoubleArgumentType.getDouble(arguments, "value"))));
			main.add("stems", stems);
			stems.addProperty("drop", new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new DecimalFormat("##").format(DoubleArgumentType.getDouble(arguments, "value"))));
			main.add("hyphae", hyphae);
			hyphae.addProperty("drop", new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new DecimalFormat("##").format(DoubleArgumentType.getDouble(arguments, "value"))));
			// The whole object, including any other keys read from the file, is written back
			// pretty-printed and replaces the old content.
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
