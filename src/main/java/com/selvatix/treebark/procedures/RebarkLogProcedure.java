/*
 * Reverses stripping on a log: when the held treebark bark item corresponds to the stripped log at
 * the target position, that block is replaced by the unstripped log. The match check adds the
 * world's mod prefix plus "stripped_" to the item's id and swaps "_bark" for "_log". The
 * replacement id uses the same prefix without "stripped_". Outside creative the swap needs, and
 * consumes, dropLog items from the held stack.
 */
package com.selvatix.treebark.procedures;

import com.selvatix.treebark.network.TreebarkModVariables;

import java.util.Locale;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class RebarkLogProcedure {
	/**
	 * Everything reads the held stack again at each step, so the stack must not change before the
	 * final count is set.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double handStack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_();
		// Example, with mod "minecraft:": "treebark:oak_bark" maps to
		// "minecraft:stripped_oak_log", which must equal the block id exactly. A block from
		// another namespace never matches.
		if (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString()
				.replace("treebark:", TreebarkModVariables.MapVariables.get(world).mod + "stripped_").replace("_bark", "_log")
				.equals(ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString())) {
			// The anonymous helper returns true only for a player found in creative. Server
			// players are checked through their game mode; client players are checked through the
			// client's player-info entry, which may be absent.
			if (!new Object() {
				public boolean checkGamemode(Entity ent) {
					if (ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (ent.m_9236_().m_5776_() && ent instanceof Player _plr) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// Too few items means nothing happens, with no partial swap. Otherwise the count
				// becomes handStack minus dropLog, for example 4 minus 1 leaves 3.
				if (handStack >= TreebarkModVariables.MapVariables.get(world).dropLog) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					// If the rewritten, lowercased id does not resolve to a BlockItem, the default
					// state of air is used instead.
					BlockState _bs = (ForgeRegistries.ITEMS
							.getValue(new ResourceLocation(
									ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString()
											.replace("treebark:", TreebarkModVariables.MapVariables.get(world).mod).replace("_bark", "_log").toLowerCase(Locale.ENGLISH)))
							instanceof BlockItem _bi ? _bi.m_40614_() : Blocks.f_50016_).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					// The old state's values are carried over by property name, so axis-like
					// properties survive the swap when both blocks declare them. Incompatible
					// values are ignored.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Flag 3 both triggers a block update and sends the change to clients. The
					// main-hand swing after it is only visual.
					world.m_7731_(_bp, _bs, 3);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41764_((int) (handStack - TreebarkModVariables.MapVariables.get(world).dropLog));
				}
			} else {
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs = (ForgeRegistries.ITEMS
						.getValue(new ResourceLocation(ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString()
								.replace("treebark:", TreebarkModVariables.MapVariables.get(world).mod).replace("_bark", "_log").toLowerCase(Locale.ENGLISH)))
						instanceof BlockItem _bi ? _bi.m_40614_() : Blocks.f_50016_).m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bs.m_61143_(property) != null)
						try {
							_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			}
		}
	}
}
