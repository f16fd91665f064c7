/*
 * Drops bark at a position when the block there is one of eight wood kinds. Its block id is
 * rewritten the same way as for stems, with "_wood" becoming "_bark" and the mod prefix becoming
 * "treebark:". An else-if chain then compares it with the acacia, birch, dark oak, jungle,
 * mangrove, oak, spruce and cherry bark ids. The first match spawns dropWood single bark items and
 * ends the chain. A rewritten id that matches none of them drops nothing.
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

public class DropWoodProcedure {
	/**
	 * Example with mod set to "minecraft:": block id "minecraft:dark_oak_wood" becomes
	 * "minecraft:dark_oak_bark" and then "treebark:dark_oak_bark". That equals the dark oak bark
	 * item's id string, so the third branch runs.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Turns the wood's block id into a bark item id and drops that bark if it matches
		if ((ForgeRegistries.BLOCKS.getKey((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_()).toString().replace("_wood", "_bark").replace((TreebarkModVariables.MapVariables.get(world).mod), "treebark:"))
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:acacia_bark").toLowerCase(Locale.ENGLISH)))).toString())) {
			// The double dropWood is truncated by the cast, so 3.0 gives three entities and 0.9
			// gives none.
			for (int index0 = 0; index0 < (int) (TreebarkModVariables.MapVariables.get(world).dropWood); index0++) {
				// Only a server level gets entities; other accessors loop without spawning.
				if (world instanceof ServerLevel _level) {
					// A new stack is built on every pass, so each spawned entity carries its own
					// stack of one.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:acacia_bark").toLowerCase(Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if ((ForgeRegistries.BLOCKS.getKey((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_()).toString().replace("_wood", "_bark").replace((TreebarkModVariables.MapVariables.get(world).mod), "treebark:"))
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:birch_bark").toLowerCase(Locale.ENGLISH)))).toString())) {
			// Every branch rebuilds the id from the block and the map variables before comparing.
			// The checks run in order, so a block that matched an earlier branch never reaches
			// later ones.
			for (int index1 = 0; index1 < (int) (TreebarkModVariables.MapVariables.get(world).dropWood); index1++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:birch_bark").toLowerCase(Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if ((ForgeRegistries.BLOCKS.getKey((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_()).toString().replace("_wood", "_bark").replace((TreebarkModVariables.MapVariables.get(world).mod), "treebark:"))
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:dark_oak_bark").toLowerCase(Locale.ENGLISH)))).toString())) {
			// Only the "_wood" suffix is rewritten in "dark_oak_wood"; the other underscore in the
			// name stays as it is.
			for (int index2 = 0; index2 < (int) (TreebarkModVariables.MapVariables.get(world).dropWood); index2++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:dark_oak_bark").toLowerCase(Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if ((ForgeRegistries.BLOCKS.getKey((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_()).toString().replace("_wood", "_bark").replace((TreebarkModVariables.MapVariables.get(world).mod), "treebark:"))
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:jungle_bark").toLowerCase(Locale.ENGLISH)))).toString())) {
			for (int index3 = 0; index3 < (int) (TreebarkModVariables.MapVariables.get(world).dropWood); index3++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:jungle_bark").toLowerCase(Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if ((ForgeRegistries.BLOCKS.getKey((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_()).toString().replace("_wood", "_bark").replace((TreebarkModVariables.MapVariables.get(world).mod), "treebark:"))
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:mangrove_bark").toLowerCase(Locale.ENGLISH)))).toString())) {
			// The compared id and the spawned id are separate literals in each branch. Adding or
			// changing a wood kind needs both edited together, or the drop will not match the
			// block.
			for (int index4 = 0; index4 < (int) (TreebarkModVariables.MapVariables.get(world).dropWood); index4++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:mangrove_bark").toLowerCase(Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if ((ForgeRegistries.BLOCKS.getKey((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_()).toString().replace("_wood", "_bark").replace((TreebarkModVariables.MapVariables.get(world).mod), "treebark:"))
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:oak_bark").toLowerCase(Locale.ENGLISH)))).toString())) {
			// Oak comes after dark oak, but the test is whole-string equality, so "dark_oak" never
			// matches the oak branch.
			for (int index5 = 0; index5 < (int) (TreebarkModVariables.MapVariables.get(world).dropWood); index5++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:oak_bark").toLowerCase(Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if ((ForgeRegistries.BLOCKS.getKey((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_()).toString().replace("_wood", "_bark").replace((TreebarkModVariables.MapVariables.get(world).mod), "treebark:"))
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:spruce_bark").toLowerCase(Locale.ENGLISH)))).toString())) {
			for (int index6 = 0; index6 < (int) (TreebarkModVariables.MapVariables.get(world).dropWood); index6++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:spruce_bark").toLowerCase(Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if ((ForgeRegistries.BLOCKS.getKey((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_()).toString().replace("_wood", "_bark").replace((TreebarkModVariables.MapVariables.get(world).mod), "treebark:"))
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:cherry_bark").toLowerCase(Locale.ENGLISH)))).toString())) {
			// Cherry is the last branch. A block whose id has no "_wood", such as a log, keeps a
			// "_log" id, matches nothing and falls through with no drop.
			for (int index7 = 0; index7 < (int) (TreebarkModVariables.MapVariables.get(world).dropWood); index7++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:cherry_bark").toLowerCase(Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
