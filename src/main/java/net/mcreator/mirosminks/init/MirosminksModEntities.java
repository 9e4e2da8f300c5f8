/*
 * Registers the mod's entity types through a DeferredRegister under the mirosminks namespace,
 * building each type lazily when the registry fires. Two mod-bus events then hand the mink's
 * attribute set and spawn placement to the loader, both taken from static methods on
 * MirosMinkEntity.
 */
package net.mcreator.mirosminks.init;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Entity types of the mod, with their attributes and spawn placement handed to the loader's
 * events.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class MirosminksModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "mirosminks");
	/**
	 * The size matches the model: about one and a half blocks wide and two high.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MirosMinkEntity>> MIROS_MINK = register("miros_mink",
			EntityType.Builder.<MirosMinkEntity>of(MirosMinkEntity::new, MobCategory.CREATURE).sized(1.5f, 2f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder runs inside the supplier, so the type is only built when registration
		// happens. Registering the same name twice makes the DeferredRegister throw.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	@SubscribeEvent
	public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
		MirosMinkEntity.init(event);
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// MIROS_MINK.get() only works once the entity registry is filled, which is done by the
		// time this event fires. Without this put, the type has no attribute supplier.
		event.put(MIROS_MINK.get(), MirosMinkEntity.createAttributes().build());
	}
}
