/*
 * Prepares a newly spawned mink. It raises the swim speed and safe fall distance base values
 * wherever the entity has those attributes, then rolls random synced skin, flower and light-colour
 * values. Every roll builds its own RandomSource. Skin and light colour are written on each call
 * for a mink; flowers are written only on a rare roll.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.NeoForgeMod;

public class MirosMinkOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The hasAttribute checks guard getAttribute, and they apply to any living entity, not
		// only to minks.
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(NeoForgeMod.SWIM_SPEED))
			_livingEntity.getAttribute(NeoForgeMod.SWIM_SPEED).setBaseValue(5);
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.SAFE_FALL_DISTANCE))
			_livingEntity.getAttribute(Attributes.SAFE_FALL_DISTANCE).setBaseValue(10);
		// Skin rolls are chained, and each range is inclusive. A 2 out of 1..100 gives skin 1.
		// Otherwise a fresh roll of 99 gives skin 2. Anything else picks 3 to 11.
		if (Mth.nextInt(RandomSource.create(), 1, 100) == 2) {
			if (entity instanceof MirosMinkEntity mob) {
				mob.getEntityData().set(MirosMinkEntity.DATA_BaseSkin, 1);
			}
		} else if (Mth.nextInt(RandomSource.create(), 1, 100) == 99) {
			if (entity instanceof MirosMinkEntity mob) {
				mob.getEntityData().set(MirosMinkEntity.DATA_BaseSkin, 2);
			}
		} else {
			if (entity instanceof MirosMinkEntity mob) {
				mob.getEntityData().set(MirosMinkEntity.DATA_BaseSkin, Mth.nextInt(RandomSource.create(), 3, 11));
			}
		}
		// Only a roll of 2 out of 1..50 sets flowers, to a value from 1 to 9. Otherwise
		// DATA_flowers keeps its existing value.
		if (Mth.nextInt(RandomSource.create(), 1, 50) == 2) {
			if (entity instanceof MirosMinkEntity mob) {
				mob.getEntityData().set(MirosMinkEntity.DATA_flowers, Mth.nextInt(RandomSource.create(), 1, 9));
			}
		}
		// Light colour is 1 on a 1-in-100 roll, otherwise a value from 2 to 6 inclusive.
		if (Mth.nextInt(RandomSource.create(), 1, 100) == 2) {
			if (entity instanceof MirosMinkEntity mob) {
				mob.getEntityData().set(MirosMinkEntity.DATA_lightColor, 1);
			}
		} else {
			if (entity instanceof MirosMinkEntity mob) {
				mob.getEntityData().set(MirosMinkEntity.DATA_lightColor, Mth.nextInt(RandomSource.create(), 2, 6));
			}
		}
	}
}
