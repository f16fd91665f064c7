// Stand-in for Forge's FMLPaths (not served by any registry here).
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	/** The folder the system property gameDir names, or run when none does. */
	GAMEDIR;

	public Path get() {
		return Path.of(System.getProperty("gameDir", "run"));
	}
}
