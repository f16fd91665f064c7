// Stand-in for Minecraft's ComposterBlock (not served by any registry here).
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.ItemLike;

public class ComposterBlock {
	/** Each compostable item with its chance of raising the compost level. */
	public static final Map<ItemLike, Float> f_51914_ = new HashMap<>();
}
