// Stand-in of NeoForge's AnimalTameEvent: posted before a player tames an animal; cancelling keeps it wild.
package net.neoforged.neoforge.event.entity.living;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class AnimalTameEvent extends Event implements ICancellableEvent {
}
