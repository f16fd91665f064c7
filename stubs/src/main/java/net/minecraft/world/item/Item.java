// Stand-in for Minecraft's Item (not served by any registry here).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	private final boolean fireResistant;

	public Item(Item.Properties properties) {
		this.fireResistant = properties.fireResistant;
	}

	public boolean m_41475_() {
		return fireResistant;
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	/** Stack size and rarity change nothing here. */
	public static class Properties {
		private boolean fireResistant;

		public Item.Properties m_41487_(int maxStackSize) {
			return this;
		}

		public Item.Properties m_41486_() {
			fireResistant = true;
			return this;
		}

		public Item.Properties m_41497_(Rarity rarity) {
			return this;
		}
	}
}
