// Stand-in for Minecraft's InteractionHand (not served by any registry here).
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
