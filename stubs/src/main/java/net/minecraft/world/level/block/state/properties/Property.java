// Stand-in for Minecraft's Property (not served by any registry here).
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

/**
 * Compared by identity here, while the game's properties are equal by name and value class.
 */
public class Property<T extends Comparable<T>> {
	private final String name;
	private final List<T> values;

	@SafeVarargs
	public Property(String name, T... values) {
		this.name = name;
		this.values = List.of(values);
	}

	public String m_61708_() {
		return name;
	}

	public Collection<T> getPossibleValues() {
		return values;
	}

	@Override
	public String toString() {
		return name;
	}
}
