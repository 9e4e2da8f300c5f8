/*
 * Returns true only when a mink has its synced eyes-closed flag set and its base skin value is 8,
 * keeping the Skin-number-plus-three pattern.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.world.entity.Entity;

public class MinkSkin5EyelidProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The && short-circuits, so the skin value is read only when the eyes are closed; a
		// non-mink entity gets false here.
		return (entity instanceof MirosMinkEntity _datEntB ? _datEntB.getEntityData().get(MirosMinkEntity.DATA_MinkEyesClosed) : false)
				&& ((entity instanceof MirosMinkEntity _datEntGetI ? _datEntGetI.getEntityData().get(MirosMinkEntity.DATA_BaseSkin) : 0) == 8);
	}
}
