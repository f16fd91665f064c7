// Stand-in for Forge's FakePlayer (not served by any registry here).
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** A player that no one plays: its messages go nowhere. */
public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, GameProfile name) {
		super(level, name);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
	}
}
