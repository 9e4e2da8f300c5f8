/*
 * Returns true when neither the idle-animation flag nor the cancel-walk flag is set, so movement
 * is allowed only outside those states.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MinkPreventMoveConditionsProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both fallbacks are false and are negated, so a non-mink entity returns true, unlike
		// null, which returns false above.
		return !(entity instanceof MirosMinkEntity _datEntB ? _datEntB.getEntityData().get(MirosMinkEntity.DATA_IdleAnimationActive) : false)
				&& !(entity instanceof MirosMinkEntity _datEntB ? _datEntB.getEntityData().get(MirosMinkEntity.DATA_CancelWalkAnim) : false);
	}
}
