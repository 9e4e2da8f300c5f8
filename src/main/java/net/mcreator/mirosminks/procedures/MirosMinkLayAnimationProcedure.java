/*
 * Reports whether the lay pose applies. The mink's state string must be "lay" and its
 * idle-animation flag must be clear.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MirosMinkLayAnimationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// While an idle animation is active this returns false even in the "lay" state.
		return (((entity instanceof MirosMinkEntity _datEntB
				? _datEntB.getEntityData().get(MirosMinkEntity.DATA_IdleAnimationActive)
				: false))) == false
				&& (((entity instanceof MirosMinkEntity _datEntS
						? _datEntS.getEntityData().get(MirosMinkEntity.DATA_CurrentState)
						: "")).equals("lay"));
	}
}
