/*
 * Registers the mod's menu types. IMenuTypeExtension.create wraps the three-argument constructor
 * so that extra data from the opening side reaches the client. The menu's constructor calls
 * MIROS_MINK_STORAGE.get(), so no menu can be built before registration.
 */
package net.mcreator.mirosminks.init;

import net.mcreator.mirosminks.world.inventory.MirosMinkStorageMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The menu id "miros_mink_storage" is also the key MirosminksModScreens binds the storage screen to.
 */
public class MirosminksModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "mirosminks");
	public static final DeferredHolder<MenuType<?>, MenuType<MirosMinkStorageMenu>> MIROS_MINK_STORAGE = REGISTRY.register("miros_mink_storage", () -> IMenuTypeExtension.create(MirosMinkStorageMenu::new));
}
