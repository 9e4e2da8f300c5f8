/*
 * Reports whether a mink's synced state string is "fall" while its jumping flag is set. A mink in
 * the "fall" state that is not jumping gives false.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MirosMinkFallPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-mink reads an empty state, which never equals "fall".
		return (((entity instanceof MirosMinkEntity _datEntS
				? _datEntS.getEntityData().get(MirosMinkEntity.DATA_CurrentState)
				: "")).equals("fall")
				&& (((entity instanceof MirosMinkEntity _datEntB
						? _datEntB.getEntityData().get(MirosMinkEntity.DATA_MinkIsJumping)
						: false))) == true);
	}
}
