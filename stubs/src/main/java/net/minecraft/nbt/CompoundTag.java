// Stand-in for Minecraft's CompoundTag (not served by any registry here).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	/** 0 when the key holds no number. */
	public double m_128459_(String key) {
		return tags.get(key) instanceof Double value ? value : 0;
	}

	public void m_128359_(String key, String value) {
		tags.put(key, value);
	}

	/** "" when the key holds no string. */
	public String m_128461_(String key) {
		return tags.get(key) instanceof String value ? value : "";
	}
}
