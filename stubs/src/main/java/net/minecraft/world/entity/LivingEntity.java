// Stand-in for Minecraft's LivingEntity (not served by any registry here).
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public ItemStack mainHand = ItemStack.f_41583_;

	public LivingEntity(Level level) {
		super(level);
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	/** Swinging is only drawn, and nothing is drawn here. */
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
	}
}
