/*
 * Reports whether the look-around idle animation should play. The chosen idle animation string
 * must be "idlelook" and the idle cooldown must be above 0.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MirosMinkRandomIdleAnimProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Once the cooldown reaches 0 this gives false, whatever name is stored.
		return ((((entity instanceof MirosMinkEntity _datEntS
				? _datEntS.getEntityData().get(MirosMinkEntity.DATA_idleAnim)
				: "")).equals("idlelook")) && ((((entity instanceof MirosMinkEntity _datEntI
						? _datEntI.getEntityData().get(MirosMinkEntity.DATA_idleCooldown)
						: 0)) > 0)));
	}
}
