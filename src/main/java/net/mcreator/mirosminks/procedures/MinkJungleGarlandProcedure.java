/*
 * Returns true only when the entity is a mink whose synced cosmetic value is 3, the value the
 * death-drop procedure maps to the jungle garland item.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MinkJungleGarlandProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A null or non-mink entity falls back to 0, which never equals 3.
		return (entity instanceof MirosMinkEntity _datEntGetI ? _datEntGetI.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 3;
	}
}
