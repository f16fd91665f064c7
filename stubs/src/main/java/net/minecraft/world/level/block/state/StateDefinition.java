// Stand-in for Minecraft's StateDefinition (not served by any registry here).
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
	private final Map<String, Property<?>> propertiesByName = new HashMap<>();

	public StateDefinition(Property<?>... properties) {
		for (Property<?> property : properties)
			propertiesByName.put(property.m_61708_(), property);
	}

	/** Null when the block has no property of that name. */
	public Property<?> m_61081_(String name) {
		return propertiesByName.get(name);
	}
}
