// Stand-in of Minecraft's Bootstrap: fills the registries with the vanilla entries the mod and the world use.
package net.minecraft.server;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.NeoForgeMod;

public class Bootstrap {
	private static boolean done;

	public static synchronized void bootStrap() {
		if (done)
			return;
		done = true;
		for (Object entry : new Object[]{SoundEvents.GENERIC_HURT, Items.COD, Attributes.MAX_HEALTH, NeoForgeMod.SWIM_SPEED, DamageTypes.FALL, MobEffects.MOVEMENT_SLOWDOWN})
			if (entry == null)
				throw new IllegalStateException("Vanilla registries failed to load");
		// Player gets only the living attributes and attack damage; Minecraft's player also has
		// movement speed, attack speed and luck.
		DefaultAttributes.put(EntityType.PLAYER, LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).build());
		DefaultAttributes.put(EntityType.ZOMBIE, Zombie.createAttributes().build());
	}
}
