// Stand-in of NeoForge's FMLCommonSetupEvent: posted on the mod bus once registries are filled.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

/**
 * Has no enqueueWork, unlike NeoForge's event.
 */
public class FMLCommonSetupEvent extends Event {
}
