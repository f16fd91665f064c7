// Stand-in for Minecraft's ServerPlayer (not served by any registry here).
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
	/** The operator level the server gives this player; 0 for none. */
	public int permissionLevel;

	public ServerPlayer(ServerLevel level, GameProfile profile) {
		super(level, profile);
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack((ServerLevel) m_9236_(), this, permissionLevel);
	}
}
