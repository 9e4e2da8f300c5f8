/*
 * Reports whether the stretch idle animation should play. The mink's idle cooldown must be above 0
 * and its chosen idle animation string must be "laystretch".
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MirosMinkPlayStretchAnimProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-mink reads cooldown 0 and an empty name, so it gives false.
		return ((((entity instanceof MirosMinkEntity _datEntI
				? _datEntI.getEntityData().get(MirosMinkEntity.DATA_idleCooldown)
				: 0)) > 0) && (((entity instanceof MirosMinkEntity _datEntS
						? _datEntS.getEntityData().get(MirosMinkEntity.DATA_idleAnim)
						: "")).equals("laystretch")));
	}
}
