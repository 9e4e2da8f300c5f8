/*
 * Reports whether the lay-look idle animation should play. The mink's idle cooldown must be above
 * 0 and its chosen idle animation string must be "laylook".
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MirosMinkPlayLayLookAnimProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A cooldown of 0 stops it even while the name still matches.
		return ((((entity instanceof MirosMinkEntity _datEntI
				? _datEntI.getEntityData().get(MirosMinkEntity.DATA_idleCooldown)
				: 0)) > 0) && (((entity instanceof MirosMinkEntity _datEntS
						? _datEntS.getEntityData().get(MirosMinkEntity.DATA_idleAnim)
						: "")).equals("laylook")));
	}
}
