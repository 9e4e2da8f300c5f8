// Stand-in of Minecraft's Options: here only the key mappings the client knows.
package net.minecraft.client;

public class Options {
	/**
	 * Starts empty here; Minecraft's Options lists every vanilla key.
	 */
	public KeyMapping[] keyMappings = new KeyMapping[0];
}
