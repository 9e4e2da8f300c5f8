/*
 * True only when a mink's eyes-closed flag is set and its base skin value is 1; a null or non-mink
 * entity yields false, as both values fall back to false and 0.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MinkAlbinoEyelidProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof MirosMinkEntity _datEntBool ? _datEntBool.getEntityData().get(MirosMinkEntity.DATA_MinkEyesClosed) : false) == true) && ((entity instanceof MirosMinkEntity _ent ? _ent.getEntityData().get(MirosMinkEntity.DATA_BaseSkin) : 0) == 1));
	}
}
