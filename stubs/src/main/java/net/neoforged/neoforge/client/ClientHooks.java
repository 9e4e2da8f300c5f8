// Stand-in of NeoForge's ClientHooks: posts the client registration events on the mod bus and wires the results into Minecraft.
package net.neoforged.neoforge.client;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class ClientHooks {
	/**
	 * Posts, in order, the layer definitions, renderers, menu screens and key mappings events on modBus. The renderers are
	 * made from their providers with a context that bakes the registered layers and set on Minecraft's dispatcher, the
	 * screens go to MenuScreens, and Minecraft's options then hold exactly the registered key mappings.
	 */
	public static void initClient(IEventBus modBus) {
		Minecraft minecraft = Minecraft.getInstance();
		Map<ModelLayerLocation, Supplier<LayerDefinition>> layerSuppliers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layerSuppliers));
		Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
		layerSuppliers.forEach((location, supplier) -> layers.put(location, supplier.get()));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
		Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
		providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		minecraft.getEntityRenderDispatcher().setRenderers(renderers);
		modBus.post(new RegisterMenuScreensEvent());
		// This drops the vanilla key mappings, so the options hold only the registered ones; in
		// NeoForge, mod keys are appended to the vanilla ones.
		minecraft.options.keyMappings = new KeyMapping[0];
		modBus.post(new RegisterKeyMappingsEvent(minecraft.options));
	}
}
