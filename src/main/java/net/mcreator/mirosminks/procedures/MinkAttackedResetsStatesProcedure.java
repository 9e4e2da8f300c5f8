/*
 * Resets a mink's state: when its cancel-walk-animation flag is set, its current state string
 * becomes "idle", and its heal timer is restarted at 20 * 60 = 1200 either way, whatever it held
 * before; non-mink entities are left untouched.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MinkAttackedResetsStatesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof MirosMinkEntity _datEntBool ? _datEntBool.getEntityData().get(MirosMinkEntity.DATA_CancelWalkAnim) : false) == true)) {
			if (entity instanceof MirosMinkEntity _datEntSetS)
				_datEntSetS.getEntityData().set(MirosMinkEntity.DATA_CurrentState, "idle");
		}
		if (entity instanceof MirosMinkEntity _datEntSetI)
			_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_MinkHealTimer, 20 * 60);
	}
}
