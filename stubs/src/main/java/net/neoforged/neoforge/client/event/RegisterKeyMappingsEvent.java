// Stand-in of NeoForge's RegisterKeyMappingsEvent: the mod-bus event in which a client mod adds its key mappings to the client's options.
package net.neoforged.neoforge.client.event;

import java.util.Arrays;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Options;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	private final Options options;

	public RegisterKeyMappingsEvent(Options options) {
		this.options = options;
	}

	public void register(KeyMapping key) {
		KeyMapping[] keyMappings = Arrays.copyOf(this.options.keyMappings, this.options.keyMappings.length + 1);
		keyMappings[keyMappings.length - 1] = key;
		this.options.keyMappings = keyMappings;
	}
}
