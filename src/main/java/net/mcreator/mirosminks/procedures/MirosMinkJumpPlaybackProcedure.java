/*
 * Reports whether the jump animation applies: the mink's jumping flag is set and its falling flag
 * is clear.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MirosMinkJumpPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// If both flags are set this gives false, so the falling flag decides between the two.
		return (((entity instanceof MirosMinkEntity _datEntB
				? _datEntB.getEntityData().get(MirosMinkEntity.DATA_MinkIsJumping)
				: false))) == true
				&& (((entity instanceof MirosMinkEntity _datEntB
						? _datEntB.getEntityData().get(MirosMinkEntity.DATA_MinkIsFalling)
						: false))) == false;
	}
}
