// Stand-in of NeoForge's RegisterSpawnPlacementsEvent: lets mods set the spawn placement of their entity types.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;

public class RegisterSpawnPlacementsEvent extends Event {
	public enum Operation {
		REPLACE
	}

	/**
	 * Ignores operation and always overwrites, unlike NeoForge, where AND and OR combine
	 * predicates.
	 */
	public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
		SpawnPlacements.register(type, new SpawnPlacements.Data(placement, heightmap, predicate));
	}
}
