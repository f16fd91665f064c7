// Stand-in for Minecraft's Rarity (not served by any registry here).
package net.minecraft.world.item;

public enum Rarity {
	COMMON
}
