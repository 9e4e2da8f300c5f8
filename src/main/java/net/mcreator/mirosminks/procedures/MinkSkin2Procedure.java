/*
 * Returns true only for a mink whose synced base skin value is 5; Skin2 pairs with value 5.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MinkSkin2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A null or non-mink entity yields false, since the fallback 0 never equals 5.
		return (entity instanceof MirosMinkEntity _datEntGetI ? _datEntGetI.getEntityData().get(MirosMinkEntity.DATA_BaseSkin) : 0) == 5;
	}
}
