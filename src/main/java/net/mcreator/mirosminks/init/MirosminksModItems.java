/*
 * Declares the mod's items in one deferred register: a spawn egg for the mink entity and nine
 * garland items, each built by its own class's no-argument constructor. The register must be
 * attached to the mod event bus for these entries to be created. Until registration has run,
 * calling get() on any of these holders fails.
 */
package net.mcreator.mirosminks.init;

import net.mcreator.mirosminks.item.AcaciaGarlandItem;
import net.mcreator.mirosminks.item.AzaleaGarlandItem;
import net.mcreator.mirosminks.item.BirchGarlandItem;
import net.mcreator.mirosminks.item.CherryGarlandItem;
import net.mcreator.mirosminks.item.DarkOakGarlandItem;
import net.mcreator.mirosminks.item.JungleGarlandItem;
import net.mcreator.mirosminks.item.MangroveGarlandItem;
import net.mcreator.mirosminks.item.OakGarlandItem;
import net.mcreator.mirosminks.item.SpruceGarlandItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MirosminksModItems {
	/**
	 * Every entry below is registered under this namespace, so its id becomes mirosminks:<name>.
	 * Each name must be unique within it.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("mirosminks");
	/**
	 * The egg takes the entity holder, not the entity type, so the type is looked up only when the
	 * egg needs it. The two ints are the egg's base and spot colours.
	 */
	public static final DeferredItem<Item> MIROS_MINK_SPAWN_EGG = REGISTRY.register("miros_mink_spawn_egg", () -> new DeferredSpawnEggItem(MirosminksModEntities.MIROS_MINK, -14408415, -10946957, new Item.Properties()));
	public static final DeferredItem<Item> SPRUCE_GARLAND = REGISTRY.register("spruce_garland", SpruceGarlandItem::new);
	public static final DeferredItem<Item> ACACIA_GARLAND = REGISTRY.register("acacia_garland", AcaciaGarlandItem::new);
	public static final DeferredItem<Item> AZALEA_GARLAND = REGISTRY.register("azalea_garland", AzaleaGarlandItem::new);
	public static final DeferredItem<Item> BIRCH_GARLAND = REGISTRY.register("birch_garland", BirchGarlandItem::new);
	public static final DeferredItem<Item> CHERRY_GARLAND = REGISTRY.register("cherry_garland", CherryGarlandItem::new);
	public static final DeferredItem<Item> JUNGLE_GARLAND = REGISTRY.register("jungle_garland", JungleGarlandItem::new);
	public static final DeferredItem<Item> OAK_GARLAND = REGISTRY.register("oak_garland", OakGarlandItem::new);
	public static final DeferredItem<Item> MANGROVE_GARLAND = REGISTRY.register("mangrove_garland", MangroveGarlandItem::new);
	public static final DeferredItem<Item> DARK_OAK_GARLAND = REGISTRY.register("dark_oak_garland", DarkOakGarlandItem::new);
}
