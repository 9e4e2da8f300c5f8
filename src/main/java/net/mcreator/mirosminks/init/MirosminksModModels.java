/*
 * On the client only, binds the big mink model's layer location to its createBodyLayer factory, so
 * renderers that look up that layer get the model's geometry.
 */
package net.mcreator.mirosminks.init;

import net.mcreator.mirosminks.client.model.Modelmirosminkbig;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MirosminksModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelmirosminkbig.LAYER_LOCATION, Modelmirosminkbig::createBodyLayer);
	}
}
