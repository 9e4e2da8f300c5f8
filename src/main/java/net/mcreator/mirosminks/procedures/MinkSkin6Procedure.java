/*
 * Returns whether a MirosMinkEntity's base skin data value equals 9.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MinkSkin6Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-mink entity falls back to 0, which never matches 9.
		return (entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_BaseSkin) : 0) == 9;
	}
}
