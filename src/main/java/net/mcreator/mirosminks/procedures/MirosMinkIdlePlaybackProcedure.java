/*
 * Reports whether the plain idle animation should play. The mink's attack value must be 0, its
 * idle-animation flag clear, its jumping flag clear and its state string "idle".
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MirosMinkIdlePlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// All four tests must hold. A non-mink reads attack 0 and false flags but an empty state,
		// so it still gives false.
		return (((entity instanceof MirosMinkEntity _datEntI
				? _datEntI.getEntityData().get(MirosMinkEntity.DATA_AttackAnim)
				: 0)) == 0 && (((entity instanceof MirosMinkEntity _datEntB
						? _datEntB.getEntityData().get(MirosMinkEntity.DATA_IdleAnimationActive)
						: false))) == false
				&& (((entity instanceof MirosMinkEntity _datEntB
						? _datEntB.getEntityData().get(MirosMinkEntity.DATA_MinkIsJumping)
						: false))) == false
				&& (((entity instanceof MirosMinkEntity _datEntS
						? _datEntS.getEntityData().get(MirosMinkEntity.DATA_CurrentState)
						: "")).equals("idle")));
	}
}
