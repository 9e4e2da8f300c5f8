/*
 * Returns true only when the entity is a MirosMinkEntity whose DATA_flowers value is 7. Null or
 * any other entity gives false.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MinkWhiteFlowersProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_flowers) : 0) == 7) {
			return true;
		} else {
			return false;
		}
	}
}
