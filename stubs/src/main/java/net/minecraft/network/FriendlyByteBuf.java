// Stand-in for Minecraft's FriendlyByteBuf (not served by any registry here).
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final Deque<CompoundTag> written = new ArrayDeque<>();

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		written.add(tag);
		return this;
	}

	public CompoundTag m_130260_() {
		return written.poll();
	}
}
