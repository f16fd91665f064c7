// Stand-in for Minecraft's CreativeModeTab (not served by any registry here).
package net.minecraft.world.item;

public class CreativeModeTab {
}
