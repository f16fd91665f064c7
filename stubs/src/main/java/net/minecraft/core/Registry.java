// Stand-in for Minecraft's Registry (not served by any registry here).
package net.minecraft.core;

public interface Registry<T> {
}
