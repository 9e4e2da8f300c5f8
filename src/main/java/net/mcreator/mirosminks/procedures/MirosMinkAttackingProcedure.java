/*
 * Reports whether a mink's synced attack-animation value is exactly 1. A null entity or any other
 * entity type gives false.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MirosMinkAttackingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-mink entities read as 0, so they never match.
		return (((entity instanceof MirosMinkEntity _datEntI
				? _datEntI.getEntityData().get(MirosMinkEntity.DATA_AttackAnim)
				: 0)) == 1);
	}
}
