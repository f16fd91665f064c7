/*
 * Builds a JSON object with a "drop" of 1 under each of logs, wood, stems and hyphae. It writes
 * this pretty-printed to config/treebark/config.json under the game directory, creating folders as
 * needed and replacing any existing file.
 */
package com.selvatix.treebark.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Writes config.json with every drop count at 1, the count LoadProcedure falls back to.
 */
public class ConfigProcedure {
	public static void execute() {
		JsonObject main = new JsonObject();
		JsonObject logs = new JsonObject();
		JsonObject wood = new JsonObject();
		JsonObject stems = new JsonObject();
		JsonObject hyphae = new JsonObject();
		File config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/treebark/", File.separator + "config.json");
		config.getParentFile().mkdirs();
		main.add("logs", logs);
		logs.addProperty("drop", 1);
		main.add("wood", wood);
		wood.addProperty("drop", 1);
		main.add("stems", stems);
		stems.addProperty("drop", 1);
		main.add("hyphae", hyphae);
		hyphae.addProperty("drop", 1);
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		try {
			FileWriter fileWriter = new FileWriter(config);
			fileWriter.write(gson.toJson(main));
			fileWriter.close();
		} catch (IOException exception) {
			// An I/O failure is only printed; the method returns normally, and the file may then
			// be missing or partly written.
			exception.printStackTrace();
		}
	}
}
