/*
 * Drops bark items at a position when the block there is a crimson or warped stem. The block's
 * registry id has "_stem" swapped for "_bark" and the configured mod prefix swapped for
 * "treebark:", and the result is compared with each bark item's id in turn. On a match, bark items
 * are spawned according to the shared dropStem value.
 */
package com.selvatix.treebark.procedures;

import com.selvatix.treebark.network.TreebarkModVariables;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class DropStemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Turns the stem's block id into a bark item id and drops that bark if it matches
		if ((ForgeRegistries.BLOCKS.getKey((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_()).toString().replace("_stem", "_bark").replace((TreebarkModVariables.MapVariables.get(world).mod), "treebark:"))
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:crimson_bark").toLowerCase(Locale.ENGLISH)))).toString())) {
			// The cast truncates dropStem, so 2.7 spawns two items and any value below 1 spawns
			// none. Each pass spawns a separate entity holding one item.
			for (int index0 = 0; index0 < (int) (TreebarkModVariables.MapVariables.get(world).dropStem); index0++) {
				// Spawning happens only on a server level; on any other accessor the loop runs
				// without effect.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:crimson_bark").toLowerCase(Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if ((ForgeRegistries.BLOCKS.getKey((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_()).toString().replace("_stem", "_bark").replace((TreebarkModVariables.MapVariables.get(world).mod), "treebark:"))
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:warped_bark").toLowerCase(Locale.ENGLISH)))).toString())) {
			for (int index1 = 0; index1 < (int) (TreebarkModVariables.MapVariables.get(world).dropStem); index1++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:warped_bark").toLowerCase(Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
