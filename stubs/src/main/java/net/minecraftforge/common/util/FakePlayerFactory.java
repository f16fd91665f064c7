// Stand-in for Forge's FakePlayerFactory (not served by any registry here).
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	public static FakePlayer getMinecraft(ServerLevel level) {
		return new FakePlayer(level, new GameProfile(new UUID(0, 0), "[Minecraft]"));
	}
}
