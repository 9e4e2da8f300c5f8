/*
 * Reports whether a mink's synced EMP charge is above 40: a charge of 41 gives true and exactly 40
 * gives false.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MirosMinkEMPReadyAnimProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-minks read as charge 0.
		return (((entity instanceof MirosMinkEntity _datEntI
				? _datEntI.getEntityData().get(MirosMinkEntity.DATA_empcharge)
				: 0)) > 40);
	}
}
