// Stand-in for Minecraft's ItemStack (not served by any registry here).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	/** minecraft:air for an empty stack. */
	public Item m_41720_() {
		return item == null || count <= 0 ? ForgeRegistries.ITEMS.getValue(new ResourceLocation("air")) : item;
	}

	/**
	 * Gives the stored count even when the stack is empty, where the game's stack gives 0.
	 */
	public int m_41613_() {
		return count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}
}
