/*
 * Returns true only when a MirosMinkEntity has its eyes-closed flag set and its base skin value is
 * 9.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MinkSkin6EyelidProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-mink entity falls back to false and 0, so both tests fail.
		return (entity instanceof MirosMinkEntity _datEntB ? _datEntB.getEntityData().get(MirosMinkEntity.DATA_MinkEyesClosed) : false) == true && (entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_BaseSkin) : 0) == 9;
	}
}
