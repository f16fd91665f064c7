/*
 * Answers Forge's burn-time query for an item stack. A stack that matches any of the ten bark
 * items gets a burn time of 50 ticks. Any other stack is left untouched and keeps whatever burn
 * time the event already held.
 */
package com.selvatix.treebark.init;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on Forge's default bus, where FurnaceFuelBurnTimeEvent is posted.
 */
@Mod.EventBusSubscriber
public class TreebarkModFuels {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		ItemStack itemstack = event.getItemStack();
		// Each test compares the stack's m_41720_() result by reference with one registered bark
		// item. The chain stops at the first match, and since every branch sets 50, the order of
		// the tests does not change the outcome.
		if (itemstack.m_41720_() == TreebarkModItems.BIRCH_BARK.get()) {
			event.setBurnTime(50);
		} else if (itemstack.m_41720_() == TreebarkModItems.ACACIA_BARK.get()) {
			event.setBurnTime(50);
		} else if (itemstack.m_41720_() == TreebarkModItems.CRIMSON_BARK.get()) {
			event.setBurnTime(50);
		} else if (itemstack.m_41720_() == TreebarkModItems.DARK_OAK_BARK.get()) {
			event.setBurnTime(50);
		} else if (itemstack.m_41720_() == TreebarkModItems.JUNGLE_BARK.get()) {
			event.setBurnTime(50);
		} else if (itemstack.m_41720_() == TreebarkModItems.MANGROVE_BARK.get()) {
			event.setBurnTime(50);
		} else if (itemstack.m_41720_() == TreebarkModItems.OAK_BARK.get()) {
			event.setBurnTime(50);
		} else if (itemstack.m_41720_() == TreebarkModItems.SPRUCE_BARK.get()) {
			event.setBurnTime(50);
		} else if (itemstack.m_41720_() == TreebarkModItems.WARPED_BARK.get()) {
			event.setBurnTime(50);
		} else if (itemstack.m_41720_() == TreebarkModItems.CHERRY_BARK.get()) {
			event.setBurnTime(50);
		}
	}
}
