// Stand-in of Minecraft's Attributes: the vanilla attributes used.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Attributes {
	public static final Holder<Attribute> MAX_HEALTH = register("generic.max_health", 20);
	public static final Holder<Attribute> MOVEMENT_SPEED = register("generic.movement_speed", 0.7);
	public static final Holder<Attribute> ARMOR = register("generic.armor", 0);
	public static final Holder<Attribute> ATTACK_DAMAGE = register("generic.attack_damage", 2);
	public static final Holder<Attribute> FOLLOW_RANGE = register("generic.follow_range", 32);
	public static final Holder<Attribute> STEP_HEIGHT = register("generic.step_height", 0.6);
	public static final Holder<Attribute> SAFE_FALL_DISTANCE = register("generic.safe_fall_distance", 3);

	/**
	 * Each attribute made here is a plain Attribute without a minimum or maximum, so values are
	 * not clamped as Minecraft's ranged attributes are.
	 */
	public static Holder<Attribute> register(String name, double defaultValue) {
		ResourceLocation id = name.contains(":") ? ResourceLocation.parse(name) : ResourceLocation.withDefaultNamespace(name);
		return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, id, new Attribute(name, defaultValue));
	}
}
