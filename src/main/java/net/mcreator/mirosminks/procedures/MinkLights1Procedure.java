/*
 * Returns true only for a mink whose synced light colour value is 6; a null entity returns false.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MinkLights1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-mink entity falls back to 0, which never matches 6.
		return (entity instanceof MirosMinkEntity _datEntGetI ? _datEntGetI.getEntityData().get(MirosMinkEntity.DATA_lightColor) : 0) == 6;
	}
}
