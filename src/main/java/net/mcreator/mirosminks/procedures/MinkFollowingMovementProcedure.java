/*
 * True only when a mink's following flag is set and no idle animation is active; a null or
 * non-mink entity yields false, because the following flag falls back to false.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MinkFollowingMovementProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof MirosMinkEntity _datEntBool ? _datEntBool.getEntityData().get(MirosMinkEntity.DATA_MinkIsFollowing) : false) == true) && ((entity instanceof MirosMinkEntity _datEntBool ? _datEntBool.getEntityData().get(MirosMinkEntity.DATA_IdleAnimationActive) : false) == false));
	}
}
