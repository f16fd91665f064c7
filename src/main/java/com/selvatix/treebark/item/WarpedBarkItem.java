/*
 * Defines a bark item whose properties get m_41487_(64), m_41486_() and common rarity.
 */
package com.selvatix.treebark.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WarpedBarkItem extends Item {
	public WarpedBarkItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.COMMON));
	}
}
