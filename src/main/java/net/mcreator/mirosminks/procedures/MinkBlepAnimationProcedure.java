/*
 * Returns true only when the mink's idle roller is not 5, its EMP cooldown is below 585, it is not
 * charging, its attack animation value is 0 and its blep counter is positive; every other case
 * gives false.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MinkBlepAnimationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A roller of 5 gives false whether or not an idle animation is active, so the remaining
		// checks never run for it.
		if (((entity instanceof MirosMinkEntity _ent ? _ent.getEntityData().get(MirosMinkEntity.DATA_IdleRoller) : 0)) == 5) {
			if (((entity instanceof MirosMinkEntity _datEntBool ? _datEntBool.getEntityData().get(MirosMinkEntity.DATA_IdleAnimationActive) : false) == true)) {
				return false;
			}
		} else if ((entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_empcooldown) : 0) < 585 && ((entity instanceof MirosMinkEntity _datEntBool ? _datEntBool.getEntityData().get(MirosMinkEntity.DATA_empcharging) : false) == false) && (((entity instanceof MirosMinkEntity _ent ? _ent.getEntityData().get(MirosMinkEntity.DATA_AttackAnim) : 0)) == 0) && ((entity instanceof MirosMinkEntity _ent ? _ent.getEntityData().get(MirosMinkEntity.DATA_blepCounter) : 0) > 0)) {
			// A cooldown of 600, as set when an EMP fires, fails the < 585 test.
			return true;
		}
		return false;
	}
}
