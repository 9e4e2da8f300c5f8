/*
 * Reports whether the run animation applies: the mink's state string is "sprint" and its jumping
 * flag is clear.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MirosMinkRunPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A jumping mink gives false even in the "sprint" state.
		return (((entity instanceof MirosMinkEntity _datEntB
				? _datEntB.getEntityData().get(MirosMinkEntity.DATA_MinkIsJumping)
				: false))) == false
				&& (((entity instanceof MirosMinkEntity _datEntS
						? _datEntS.getEntityData().get(MirosMinkEntity.DATA_CurrentState)
						: "")).equals("sprint"));
	}
}
