/*
 * Returns whether a MirosMinkEntity's cosmetic data value equals 1.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MinkSpruceGarlandProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-mink entity falls back to 0, so it returns false.
		return (entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 1;
	}
}
