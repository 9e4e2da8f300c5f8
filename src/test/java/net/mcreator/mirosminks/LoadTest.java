/*
 * Loads the mod as the client through TestHost and checks what it registers: the spawn egg and
 * nine garland items, the minkdook sound, the storage menu and the mink entity type, all under the
 * mirosminks namespace. A mink spawned from its egg must carry the listed attribute values, and
 * the type must have the given spawn placement. The client must know exactly two network payload
 * ids, must use MirosMinkRenderer for the mink, and must have exactly two key mappings.
 */
package net.mcreator.mirosminks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.mirosminks.client.renderer.MirosMinkRenderer;
import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.mcreator.mirosminks.init.MirosminksModEntities;
import net.mcreator.mirosminks.network.MinkTriggerEMPAttackMessage;
import net.mcreator.mirosminks.network.MirosMinkJumpMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

class LoadTest {
	@Test
	void J01_loadAndRegister() {
		// The try-with-resources block halts the server in close even when an assertion fails.
		try (TestHost host = new TestHost()) {
			List<String> items = List.of("miros_mink_spawn_egg", "spruce_garland", "acacia_garland", "azalea_garland", "birch_garland", "cherry_garland", "jungle_garland", "oak_garland", "mangrove_garland",
					"dark_oak_garland");
			// The item id is passed as the failure message, so a failed check names the missing
			// item.
			items.forEach(item -> assertTrue(BuiltInRegistries.ITEM.containsKey(ResourceLocation.fromNamespaceAndPath("mirosminks", item)), item));
			assertNotNull(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("mirosminks:minkdook")));
			assertNotNull(BuiltInRegistries.MENU.get(ResourceLocation.parse("mirosminks:miros_mink_storage")));
			// The registry lookup must give the very object the mod's holder returns, not just an
			// equal id.
			assertEquals(MirosminksModEntities.MIROS_MINK.get(), BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("mirosminks:miros_mink")));

			// spawnMink spawns it as the spawn egg would, at y 0.
			MirosMinkEntity mink = host.spawnMink(0, 0);
			assertEquals(40, mink.getMaxHealth());
			// A 1e-9 tolerance is used because the attribute value is a double.
			assertEquals(0.35, mink.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
			assertEquals(10, mink.getAttributeValue(Attributes.ARMOR));
			assertEquals(8, mink.getAttributeValue(Attributes.ATTACK_DAMAGE));
			assertEquals(16, mink.getAttributeValue(Attributes.FOLLOW_RANGE));
			assertEquals(2, mink.getAttributeValue(Attributes.STEP_HEIGHT));

			SpawnPlacements.Data placement = SpawnPlacements.getData(MirosminksModEntities.MIROS_MINK.get());
			assertEquals(SpawnPlacementTypes.NO_RESTRICTIONS, placement.placement());
			assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, placement.heightmap());
			// Set equality fails on any extra payload id as well as on a missing one.
			assertEquals(Set.of(MirosMinkJumpMessage.TYPE.id(), MinkTriggerEMPAttackMessage.TYPE.id()), NetworkRegistry.ids());

			Minecraft minecraft = Minecraft.getInstance();
			assertInstanceOf(MirosMinkRenderer.class, minecraft.getEntityRenderDispatcher().getRenderer(mink));
			// Set.copyOf merges duplicate names, so a key registered twice still passes, while any
			// third name fails.
			assertEquals(Set.of("key.mirosminks.miros_mink_jump", "key.mirosminks.mink_trigger_emp_attack"), Set.copyOf(Arrays.stream(minecraft.options.keyMappings).map(KeyMapping::getName).toList()));
		}
	}
}
