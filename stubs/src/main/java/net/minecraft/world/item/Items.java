// Stand-in of Minecraft's Items: the vanilla items the mod uses.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;

public class Items {
	public static final Item COD = register("cod", new Item.Properties().food(new FoodProperties(2, 0.1F)));
	public static final Item SALMON = register("salmon", new Item.Properties().food(new FoodProperties(2, 0.1F)));
	public static final Item TROPICAL_FISH = register("tropical_fish", new Item.Properties().food(new FoodProperties(1, 0.1F)));
	/**
	 * Gives only nutrition and saturation, while Minecraft's pufferfish also poisons, hungers and
	 * nauseates the eater.
	 */
	public static final Item PUFFERFISH = register("pufferfish", new Item.Properties().food(new FoodProperties(1, 0.1F)));
	public static final Item COOKED_COD = register("cooked_cod", new Item.Properties().food(new FoodProperties(5, 0.6F)));
	public static final Item COOKED_SALMON = register("cooked_salmon", new Item.Properties().food(new FoodProperties(6, 0.8F)));
	public static final Item STICK = register("stick", new Item.Properties());
	public static final Item SADDLE = register("saddle", new Item.Properties().stacksTo(1));
	/**
	 * A plain Item with no durability, while Minecraft's shears are a ShearsItem that wears down
	 * with use.
	 */
	public static final Item SHEARS = register("shears", new Item.Properties().stacksTo(1));
	public static final Item IRON_INGOT = register("iron_ingot", new Item.Properties());

	private static Item register(String name, Item.Properties properties) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(properties));
	}
}
