// Stand-in of Minecraft's DamageSources: makes the damage sources of a level.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private DamageSource source(ResourceKey<DamageType> key, Entity entity) {
		// Takes the type from a built-in registry; Minecraft's damage types are data-driven and
		// come from the level's registry access.
		return new DamageSource(BuiltInRegistries.DAMAGE_TYPE.getHolderOrThrow(key), entity);
	}

	public DamageSource fall() {
		return source(DamageTypes.FALL, null);
	}

	public DamageSource cactus() {
		return source(DamageTypes.CACTUS, null);
	}

	public DamageSource drown() {
		return source(DamageTypes.DROWN, null);
	}

	public DamageSource lightningBolt() {
		return source(DamageTypes.LIGHTNING_BOLT, null);
	}

	public DamageSource generic() {
		return source(DamageTypes.GENERIC, null);
	}

	public DamageSource playerAttack(Player player) {
		return source(DamageTypes.PLAYER_ATTACK, player);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return source(DamageTypes.MOB_ATTACK, mob);
	}
}
