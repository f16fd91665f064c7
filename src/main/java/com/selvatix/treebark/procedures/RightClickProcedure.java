package com.selvatix.treebark.procedures;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * A right-click on a block with the main hand: an axe drops bark before the game strips the block,
 * anything else tries to put bark back on a stripped block.
 */
@Mod.EventBusSubscriber
public class RightClickProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		execute(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each procedure checks the block and the held item itself.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem) {
			DropLogProcedure.execute(world, x, y, z);
			DropWoodProcedure.execute(world, x, y, z);
			DropStemProcedure.execute(world, x, y, z);
			DropHyphaeProcedure.execute(world, x, y, z);
		} else {
			RebarkLogProcedure.execute(world, x, y, z, entity);
			RebarkWoodProcedure.execute(world, x, y, z, entity);
			RebarkStemProcedure.execute(world, x, y, z, entity);
			RebarkHyphaeProcedure.execute(world, x, y, z, entity);
		}
	}
}
