// Stand-in for Forge's IForgeRegistry (not served by any registry here).
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> values = new HashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	public void register(ResourceLocation key, V value) {
		values.put(key, value);
		keys.put(value, key);
	}

	public boolean containsKey(ResourceLocation key) {
		return values.containsKey(key);
	}

	/** Null for a value not registered. */
	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	/** An unknown key gives the registry's default, minecraft:air, where it has one. */
	public V getValue(ResourceLocation key) {
		return values.getOrDefault(key, values.get(new ResourceLocation("air")));
	}
}
