/*
 * Reports whether the mink's synced state string is "sleep". No other flag is consulted, and
 * non-minks give false.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MirosMinkSleepAnimationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof MirosMinkEntity _datEntS
				? _datEntS.getEntityData().get(MirosMinkEntity.DATA_CurrentState)
				: "")).equals("sleep"));
	}
}
