/*
 * On the client only, binds the mink storage menu type to the screen class that displays it,
 * during menu screen registration.
 */
package net.mcreator.mirosminks.init;

import net.mcreator.mirosminks.client.gui.MirosMinkStorageScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MirosminksModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(MirosminksModMenus.MIROS_MINK_STORAGE.get(), MirosMinkStorageScreen::new);
	}

	/**
	 * Callback through which a screen receives a state change for one named element. The int says
	 * what kind of element it is.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
