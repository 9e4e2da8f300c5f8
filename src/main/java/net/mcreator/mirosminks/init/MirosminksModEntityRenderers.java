/*
 * Registers, on the client only, the renderer that draws the mink entity type, pairing the
 * registered entity with a renderer factory during the mod bus renderer registration event.
 */
package net.mcreator.mirosminks.init;

import net.mcreator.mirosminks.client.renderer.MirosMinkRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MirosminksModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(MirosminksModEntities.MIROS_MINK.get(), MirosMinkRenderer::new);
	}
}
