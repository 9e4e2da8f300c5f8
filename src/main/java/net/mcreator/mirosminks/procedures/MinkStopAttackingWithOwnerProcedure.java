/*
 * Returns a flag for a mob. It is false when a MirosMinkEntity is playing an idle animation or has
 * CancelWalkAnim set, or when an aggressive mob targets a creeper or a tame animal with the same
 * owner. In every other case it is true.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;

public class MinkStopAttackingWithOwnerProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The state machine sets CancelWalkAnim for a grounded mink in sleep or lay.
		if ((entity instanceof MirosMinkEntity _datEntL && _datEntL.getEntityData().get(MirosMinkEntity.DATA_IdleAnimationActive) == true) == false
				&& (entity instanceof MirosMinkEntity _datEntL && _datEntL.getEntityData().get(MirosMinkEntity.DATA_CancelWalkAnim) == true) == false) {
			if (entity instanceof Mob _mobEnt ? _mobEnt.isAggressive() : false) {
				// The target's type is matched by its registry id string.
				if ((entity instanceof Mob _mobEntC ? _mobEntC.getTarget() : null) != null && BuiltInRegistries.ENTITY_TYPE.getKey((entity instanceof Mob _mobEntC ? _mobEntC.getTarget() : null).getType()).toString().equals("minecraft:creeper")) {
					return false;
				} else {
					if (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.isTame() : false) {
						if ((entity instanceof Mob _mobEntC ? _mobEntC.getTarget() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.isTame() : false) {
							// Owners are compared by reference, so two null owners also count as
							// the same owner and give false.
							if (((entity instanceof Mob _mobEntC ? _mobEntC.getTarget() : null) instanceof TamableAnimal _tamEntC ? _tamEntC.getOwner() : null) == (entity instanceof TamableAnimal _tamEntC ? _tamEntC.getOwner() : null)) {
								return false;
							} else {
								return true;
							}
						} else {
							return true;
						}
					} else {
						return true;
					}
				}
			} else {
				return true;
			}
		} else {
			return false;
		}
	}
}
