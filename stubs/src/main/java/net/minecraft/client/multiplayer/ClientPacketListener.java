// Stand-in for Minecraft's ClientPacketListener (not served by any registry here).
package net.minecraft.client.multiplayer;

import java.util.UUID;

public interface ClientPacketListener {
	PlayerInfo m_104949_(UUID id);
}
