// Stand-in for Minecraft's ServerPlayerGameMode (not served by any registry here).
package net.minecraft.server.level;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	private GameType gameModeForPlayer = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public GameType m_9290_() {
		return gameModeForPlayer;
	}

	public void changeGameModeForPlayer(GameType gameType) {
		gameModeForPlayer = gameType;
	}

	/**
	 * A right-click on the block at pos: Forge's RightClickBlock event first, then, with an axe in
	 * the main hand, vanilla stripping, which keeps the block's properties.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void useItemOn(InteractionHand hand, BlockPos pos) {
		Level level = player.m_9236_();
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos));
		BlockState state = level.m_8055_(pos);
		Block stripped = AxeItem.STRIPPABLES.get(state.m_60734_());
		if (hand == InteractionHand.MAIN_HAND && player.m_21205_().m_41720_() instanceof AxeItem && stripped != null) {
			BlockState result = stripped.m_49966_();
			for (Map.Entry<Property<?>, Comparable<?>> entry : state.m_61148_().entrySet())
				result = result.m_61124_((Property) entry.getKey(), (Comparable) entry.getValue());
			level.m_7731_(pos, result, 11);
		}
	}
}
