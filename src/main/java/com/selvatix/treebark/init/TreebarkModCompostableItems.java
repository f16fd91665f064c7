/*
 * During common setup, puts each of the ten bark items into ComposterBlock's static item-to-float
 * map, all with the same value 0.15F.
 */
package com.selvatix.treebark.init;

import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Listens on the mod bus, where FMLCommonSetupEvent is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TreebarkModCompostableItems {
	@SubscribeEvent
	public static void addComposterItems(FMLCommonSetupEvent event) {
		// The get() calls need the items to be registered already; common setup runs after
		// registry events, so they resolve here. Putting the same item again would overwrite its
		// earlier value.
		ComposterBlock.f_51914_.put(TreebarkModItems.BIRCH_BARK.get(), 0.15F);
		ComposterBlock.f_51914_.put(TreebarkModItems.ACACIA_BARK.get(), 0.15F);
		ComposterBlock.f_51914_.put(TreebarkModItems.CRIMSON_BARK.get(), 0.15F);
		ComposterBlock.f_51914_.put(TreebarkModItems.DARK_OAK_BARK.get(), 0.15F);
		ComposterBlock.f_51914_.put(TreebarkModItems.JUNGLE_BARK.get(), 0.15F);
		ComposterBlock.f_51914_.put(TreebarkModItems.MANGROVE_BARK.get(), 0.15F);
		ComposterBlock.f_51914_.put(TreebarkModItems.OAK_BARK.get(), 0.15F);
		ComposterBlock.f_51914_.put(TreebarkModItems.SPRUCE_BARK.get(), 0.15F);
		ComposterBlock.f_51914_.put(TreebarkModItems.WARPED_BARK.get(), 0.15F);
		ComposterBlock.f_51914_.put(TreebarkModItems.CHERRY_BARK.get(), 0.15F);
	}
}
