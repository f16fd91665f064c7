/*
 * Reports the four current bark drop amounts from the world's map variables to the calling player,
 * one chat line each for logs, wood, stems and hyphae.
 */
package com.selvatix.treebark.procedures;

import com.selvatix.treebark.network.TreebarkModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class BarkDropProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A null entity has already returned; each line goes only to a Player whose
		// m_9236_().m_5776_() is false, and "##.##" gives 3.456 as 3.46 and 4.0 as 4.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("logs: " + new DecimalFormat("##.##").format(TreebarkModVariables.MapVariables.get(world).dropLog)), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("wood: " + new DecimalFormat("##.##").format(TreebarkModVariables.MapVariables.get(world).dropWood)), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("stems: " + new DecimalFormat("##.##").format(TreebarkModVariables.MapVariables.get(world).dropStem)), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("hyphae: " + new DecimalFormat("##.##").format(TreebarkModVariables.MapVariables.get(world).dropHyphae)), false);
	}
}
