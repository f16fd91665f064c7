// Stand-in for Minecraft's Minecraft (not served by any registry here).
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientPacketListener;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();

	public static Minecraft m_91087_() {
		return instance;
	}

	/** Null: no client is connected to a server here. */
	public ClientPacketListener m_91403_() {
		return null;
	}
}
