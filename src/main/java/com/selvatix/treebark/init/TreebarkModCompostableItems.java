package com.selvatix.treebark.init;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * This class is on the mod bus because FMLCommonSetupEvent is a mod lifecycle event. By then the
 * items are registered, so get() does not throw.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TreebarkModCompostableItems {
	@SubscribeEvent
	public static void addComposterItems(FMLCommonSetupEvent event) {
		// Each put replaces any earlier entry for the same item. A new bark item needs a line
		// here, in TreebarkModFuels and in TreebarkModTabs.
		ComposterBlock.f_51914_.put((ItemLike) TreebarkModItems.BIRCH_BARK.get(), (float) 0.15);
		ComposterBlock.f_51914_.put((ItemLike) TreebarkModItems.ACACIA_BARK.get(), (float) 0.15);
		ComposterBlock.f_51914_.put((ItemLike) TreebarkModItems.CRIMSON_BARK.get(), (float) 0.15);
		ComposterBlock.f_51914_.put((ItemLike) TreebarkModItems.DARK_OAK_BARK.get(), (float) 0.15);
		ComposterBlock.f_51914_.put((ItemLike) TreebarkModItems.JUNGLE_BARK.get(), (float) 0.15);
		ComposterBlock.f_51914_.put((ItemLike) TreebarkModItems.MANGROVE_BARK.get(), (float) 0.15);
		ComposterBlock.f_51914_.put((ItemLike) TreebarkModItems.OAK_BARK.get(), (float) 0.15);
		ComposterBlock.f_51914_.put((ItemLike) TreebarkModItems.SPRUCE_BARK.get(), (float) 0.15);
		ComposterBlock.f_51914_.put((ItemLike) TreebarkModItems.WARPED_BARK.get(), (float) 0.15);
		ComposterBlock.f_51914_.put((ItemLike) TreebarkModItems.CHERRY_BARK.get(), (float) 0.15);
	}
}
