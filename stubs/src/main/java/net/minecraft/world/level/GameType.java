// Stand-in for Minecraft's GameType (not served by any registry here).
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, CREATIVE
}
