/*
 * Reports whether a mink is charging its EMP while its charge is still 40 or less. This covers the
 * range just below the ready check's threshold of above 40.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MirosMinkEmpStartAnimProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both values come from synced entity data. A non-mink reads false and 0, so the first
		// test already fails.
		return (((entity instanceof MirosMinkEntity _datEntB
				? _datEntB.getEntityData().get(MirosMinkEntity.DATA_empcharging)
				: false))) == true
				&& (((entity instanceof MirosMinkEntity _datEntI
						? _datEntI.getEntityData().get(MirosMinkEntity.DATA_empcharge)
						: 0)) <= 40);
	}
}
