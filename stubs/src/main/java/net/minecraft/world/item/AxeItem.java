// Stand-in for Minecraft's AxeItem (not served by any registry here).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class AxeItem extends Item {
	/** Each block an axe strips, with the block it becomes. */
	public static final Map<Block, Block> STRIPPABLES = new HashMap<>();

	public AxeItem(Item.Properties properties) {
		super(properties);
	}
}
