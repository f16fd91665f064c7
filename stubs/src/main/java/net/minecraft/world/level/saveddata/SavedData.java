// Stand-in for Minecraft's SavedData (not served by any registry here).
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	private boolean dirty;

	public abstract CompoundTag m_7176_(CompoundTag tag);

	public void m_77762_() {
		dirty = true;
	}

	/** True once the data has changed and the world owes it a save. */
	public boolean m_77764_() {
		return dirty;
	}
}
