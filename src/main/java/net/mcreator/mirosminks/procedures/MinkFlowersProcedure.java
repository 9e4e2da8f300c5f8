/*
 * Reports whether a mink's flowers value equals 1; a null or non-mink entity yields false, since
 * the fallback is 0.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MinkFlowersProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof MirosMinkEntity _ent ? _ent.getEntityData().get(MirosMinkEntity.DATA_flowers) : 0)) == 1);
	}
}
