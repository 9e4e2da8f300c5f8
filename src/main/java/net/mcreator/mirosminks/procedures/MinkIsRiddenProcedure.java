/*
 * Returns true when the entity carries at least one passenger; null input returns false.
 */
package net.mcreator.mirosminks.procedures;

import net.minecraft.world.entity.Entity;

public class MinkIsRiddenProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.isVehicle() == true);
	}
}
