/*
 * Adds the ten bark items to one vanilla creative tab whenever Forge builds tab contents. Also
 * declares a deferred register keyed on Registries.f_279569_ under the mod id.
 */
package com.selvatix.treebark.init;

import com.selvatix.treebark.TreebarkMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

/**
 * Bound to the mod bus, where BuildCreativeModeTabContentsEvent is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TreebarkModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, TreebarkMod.MODID);

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once for each tab, so this key check limits the additions to
		// CreativeModeTabs.f_256968_. The == comparison works because ResourceKey instances are
		// interned.
		if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			// Each item goes to m_246326_ in the fixed order listed here, starting with crimson
			// and ending with cherry.
			tabData.m_246326_(TreebarkModItems.CRIMSON_BARK.get());
			tabData.m_246326_(TreebarkModItems.DARK_OAK_BARK.get());
			tabData.m_246326_(TreebarkModItems.JUNGLE_BARK.get());
			tabData.m_246326_(TreebarkModItems.MANGROVE_BARK.get());
			tabData.m_246326_(TreebarkModItems.OAK_BARK.get());
			tabData.m_246326_(TreebarkModItems.SPRUCE_BARK.get());
			tabData.m_246326_(TreebarkModItems.WARPED_BARK.get());
			tabData.m_246326_(TreebarkModItems.ACACIA_BARK.get());
			tabData.m_246326_(TreebarkModItems.BIRCH_BARK.get());
			tabData.m_246326_(TreebarkModItems.CHERRY_BARK.get());
		}
	}
}
