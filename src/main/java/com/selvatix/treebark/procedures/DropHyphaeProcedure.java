/*
 * Spawns crimson or warped bark at a position when the block there is the matching hyphae, as many
 * as the world's dropHyphae amount. The block's registry key becomes a bark key by replacing
 * _hyphae with _bark and the mod variable's text with treebark:. That key is then compared with
 * the two bark item keys.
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

public class DropHyphaeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The block is read at call time, so the hyphae must still be in place; with mod set to
		// minecraft:, minecraft:crimson_hyphae becomes treebark:crimson_bark and matches, while
		// stripped_crimson_hyphae keeps its prefix and drops nothing.
		if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString()
				.replace("_hyphae", "_bark").replace(TreebarkModVariables.MapVariables.get(world).mod, "treebark:")
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:crimson_bark").toLowerCase(java.util.Locale.ENGLISH)))).toString())) {
			// The cast truncates: 2.9 gives two items and anything below 1 gives none; each item
			// is its own entity and spawns only on a ServerLevel.
			for (int index0 = 0; index0 < (int) TreebarkModVariables.MapVariables.get(world).dropHyphae; index0++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:crimson_bark").toLowerCase(java.util.Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString()
				.replace("_hyphae", "_bark").replace(TreebarkModVariables.MapVariables.get(world).mod, "treebark:")
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:warped_bark").toLowerCase(java.util.Locale.ENGLISH)))).toString())) {
			for (int index1 = 0; index1 < (int) TreebarkModVariables.MapVariables.get(world).dropHyphae; index1++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("treebark:warped_bark").toLowerCase(java.util.Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
