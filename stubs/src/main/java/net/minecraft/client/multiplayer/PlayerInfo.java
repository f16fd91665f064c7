// Stand-in for Minecraft's PlayerInfo (not served by any registry here).
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public interface PlayerInfo {
	GameType m_105325_();
}
