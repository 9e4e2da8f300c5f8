// Stand-in of NeoForge's FMLEnvironment: the side the loader is running as.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
	/**
	 * Always CLIENT here; in NeoForge the loader sets the real side.
	 */
	public static Dist dist = Dist.CLIENT;
}
