// Stand-in for Minecraft's Block (not served by any registry here).
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
	private final StateDefinition stateDefinition;
	private final BlockState defaultState;

	/** The default state takes the first possible value of each property. */
	public Block(Property<?>... properties) {
		stateDefinition = new StateDefinition(properties);
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (Property<?> property : properties)
			values.put(property, property.getPossibleValues().iterator().next());
		defaultState = new BlockState(this, values);
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	public StateDefinition m_49965_() {
		return stateDefinition;
	}
}
