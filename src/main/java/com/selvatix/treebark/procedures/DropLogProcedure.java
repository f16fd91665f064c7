/*
 * Spawns bark items at a position when the block there is one of eight log types, as many as the
 * world's dropLog amount. The block's registry key is made into a bark key by replacing every _log
 * with _bark and the mod variable's text with treebark:. That string is compared in turn with the
 * acacia, birch, dark oak, jungle, mangrove, oak, spruce and cherry bark item keys. The first
 * match spawns its bark, and a block matching none spawns nothing.
 */
package com.selvatix.treebark.procedures;

import com.selvatix.treebark.network.TreebarkModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class DropLogProcedure {
	/**
	 * x, y and z both locate the block and give the spawn point of every item; the block is read
	 * at call time, so the log must still be there when this runs, or no key matches.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// With mod set to minecraft:, minecraft:acacia_log becomes minecraft:acacia_bark and then
		// treebark:acacia_bark; stripped_acacia_log keeps its prefix and never matches.
		if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString()
				.replace("_log", "_bark").replace(TreebarkModVariables.MapVariables.get(world).mod, "treebark:")
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:acacia_bark").toLowerCase(java.util.Locale.ENGLISH)))).toString())) {
			// dropLog is read again at each loop test and truncated: 3.9 gives three items, and
			// 0.5 or a negative amount gives none. On a non-server level the loop runs but spawns
			// nothing.
			for (int index0 = 0; index0 < (int) TreebarkModVariables.MapVariables.get(world).dropLog; index0++) {
				if (world instanceof ServerLevel _level) {
					// Each item is its own entity holding one bark, so an amount of 3 gives three
					// entities rather than one stack of three.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:acacia_bark").toLowerCase(java.util.Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString()
				.replace("_log", "_bark").replace(TreebarkModVariables.MapVariables.get(world).mod, "treebark:")
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:birch_bark").toLowerCase(java.util.Locale.ENGLISH)))).toString())) {
			// Each else-if reads the block and rebuilds its key again, so one call may look the
			// block up as many as eight times.
			for (int index1 = 0; index1 < (int) TreebarkModVariables.MapVariables.get(world).dropLog; index1++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:birch_bark").toLowerCase(java.util.Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString()
				.replace("_log", "_bark").replace(TreebarkModVariables.MapVariables.get(world).mod, "treebark:")
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:dark_oak_bark").toLowerCase(java.util.Locale.ENGLISH)))).toString())) {
			// Equality is exact, so dark_oak_bark and oak_bark never match each other's blocks,
			// and the order of the dark oak and oak branches does not change which bark drops.
			for (int index2 = 0; index2 < (int) TreebarkModVariables.MapVariables.get(world).dropLog; index2++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:dark_oak_bark").toLowerCase(java.util.Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString()
				.replace("_log", "_bark").replace(TreebarkModVariables.MapVariables.get(world).mod, "treebark:")
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:jungle_bark").toLowerCase(java.util.Locale.ENGLISH)))).toString())) {
			for (int index3 = 0; index3 < (int) TreebarkModVariables.MapVariables.get(world).dropLog; index3++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:jungle_bark").toLowerCase(java.util.Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString()
				.replace("_log", "_bark").replace(TreebarkModVariables.MapVariables.get(world).mod, "treebark:")
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:mangrove_bark").toLowerCase(java.util.Locale.ENGLISH)))).toString())) {
			// Only a key holding _log is turned into a bark key; a mangrove block whose key lacks
			// it is left as is and matches no branch.
			for (int index4 = 0; index4 < (int) TreebarkModVariables.MapVariables.get(world).dropLog; index4++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:mangrove_bark").toLowerCase(java.util.Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString()
				.replace("_log", "_bark").replace(TreebarkModVariables.MapVariables.get(world).mod, "treebark:")
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:oak_bark").toLowerCase(java.util.Locale.ENGLISH)))).toString())) {
			for (int index5 = 0; index5 < (int) TreebarkModVariables.MapVariables.get(world).dropLog; index5++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:oak_bark").toLowerCase(java.util.Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString()
				.replace("_log", "_bark").replace(TreebarkModVariables.MapVariables.get(world).mod, "treebark:")
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:spruce_bark").toLowerCase(java.util.Locale.ENGLISH)))).toString())) {
			for (int index6 = 0; index6 < (int) TreebarkModVariables.MapVariables.get(world).dropLog; index6++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:spruce_bark").toLowerCase(java.util.Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString()
				.replace("_log", "_bark").replace(TreebarkModVariables.MapVariables.get(world).mod, "treebark:")
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:cherry_bark").toLowerCase(java.util.Locale.ENGLISH)))).toString())) {
			// Cherry is the last check; a log type not named in these eight branches falls through
			// and drops nothing, whatever dropLog holds.
			for (int index7 = 0; index7 < (int) TreebarkModVariables.MapVariables.get(world).dropLog; index7++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:cherry_bark").toLowerCase(java.util.Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
