/*
 * Returns true only for a mink whose synced flowers value is 3; null or non-mink entities return
 * false.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MinkOrangeFlowersProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The fallback 0 for non-mink entities never equals 3.
		return (entity instanceof MirosMinkEntity _datEntGetI ? _datEntGetI.getEntityData().get(MirosMinkEntity.DATA_flowers) : 0) == 3;
	}
}
