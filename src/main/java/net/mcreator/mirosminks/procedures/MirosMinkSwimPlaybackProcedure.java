/*
 * Reports whether the mink's synced state string is "swim". No jump or fall flag is checked, and
 * non-minks give false.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MirosMinkSwimPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof MirosMinkEntity _datEntS
				? _datEntS.getEntityData().get(MirosMinkEntity.DATA_CurrentState)
				: "")).equals("swim"));
	}
}
