// Stand-in of Minecraft's MenuScreens: the screen registered for each menu type, and opening one for a menu created through the type's factory.
package net.minecraft.client.gui.screens;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new ConcurrentHashMap<>();

	public static <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
		SCREENS.put(type, factory);
	}

	/** Builds the menu of type for mc.player's inventory, then its registered screen, and opens that screen on mc. */
	public static <T extends AbstractContainerMenu> void create(MenuType<T> type, Minecraft mc, int windowId, Component title) {
		@SuppressWarnings("unchecked")
		ScreenConstructor<T, ?> constructor = (ScreenConstructor<T, ?>) SCREENS.get(type);
		// This stub throws, while Minecraft's MenuScreens only logs a warning and opens nothing.
		if (constructor == null)
			throw new IllegalStateException("No screen registered for menu type " + type);
		constructor.fromPacket(title, type, mc, windowId);
	}

	@FunctionalInterface
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
		default void fromPacket(Component title, MenuType<T> type, Minecraft mc, int windowId) {
			Inventory inventory = mc.player.getInventory();
			U screen = this.create(type.create(windowId, inventory), inventory, title);
			mc.setScreen(screen);
		}

		U create(T menu, Inventory inventory, Component title);
	}
}
