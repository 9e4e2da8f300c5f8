/*
 * Reports whether the mink's synced EMP-fired flag is set. A null entity or any non-mink gives
 * false.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MirosMinkFireEMPAnimProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof MirosMinkEntity _datEntB
				? _datEntB.getEntityData().get(MirosMinkEntity.DATA_empFired)
				: false))) == true;
	}
}
