// Stand-in for Minecraft's ResourceLocation (not served by any registry here).
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	/** "ns:path", or "path" in the minecraft namespace. */
	public ResourceLocation(String location) {
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
