// Stand-in of Minecraft's DamageTypes: the keys of the damage types used.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> FALL = register("fall");
	public static final ResourceKey<DamageType> CACTUS = register("cactus");
	public static final ResourceKey<DamageType> DROWN = register("drown");
	public static final ResourceKey<DamageType> LIGHTNING_BOLT = register("lightning_bolt");
	public static final ResourceKey<DamageType> GENERIC = register("generic");
	public static final ResourceKey<DamageType> PLAYER_ATTACK = register("player_attack");
	public static final ResourceKey<DamageType> MOB_ATTACK = register("mob_attack");

	private static ResourceKey<DamageType> register(String name) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		// Each type's message id is its key path; Minecraft's data gives some others, such as
		// "player" for player_attack.
		Registry.register(BuiltInRegistries.DAMAGE_TYPE, id, new DamageType(name));
		return ResourceKey.create(Registries.DAMAGE_TYPE, id);
	}
}
