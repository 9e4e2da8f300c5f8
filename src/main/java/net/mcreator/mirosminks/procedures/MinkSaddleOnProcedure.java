/*
 * Returns the mink's synced saddle flag as is, and false for a null or non-mink entity.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MinkSaddleOnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// This is the same flag the death-drop procedure reads to decide whether to spawn a
		// saddle.
		return (entity instanceof MirosMinkEntity _datEntB ? _datEntB.getEntityData().get(MirosMinkEntity.DATA_minkHasSaddle) : false);
	}
}
