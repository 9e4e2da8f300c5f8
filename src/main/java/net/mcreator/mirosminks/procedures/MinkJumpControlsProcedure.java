/*
 * Handles a rider's jump input for a mink: the mount is pushed upward when it is neither jumping
 * nor falling, or at any time in water. On land two server tasks are then queued with delays of 2
 * and 15: the first sets the jumping and cancel-walk flags, the second sets the state to "fall"
 * and the falling flag if the mink is still airborne.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.MirosminksMod;
import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MinkJumpControlsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The mount's type is matched by its registry id string; being in water skips the jumping
		// and falling checks entirely.
		if (entity.isPassenger() && BuiltInRegistries.ENTITY_TYPE.getKey(entity.getVehicle().getType()).toString().equals("mirosminks:miros_mink") && ((((entity.getVehicle() instanceof MirosMinkEntity _datEntBool ? _datEntBool.getEntityData().get(MirosMinkEntity.DATA_MinkIsJumping) : false) == false) && ((entity.getVehicle() instanceof MirosMinkEntity _datEntBool ? _datEntBool.getEntityData().get(MirosMinkEntity.DATA_MinkIsFalling) : false) == false)) || entity.getVehicle().isInWater())) {
			// push adds to the mount's current velocity instead of replacing it.
			entity.getVehicle().push(0, 1, 0);
			if (!entity.getVehicle().isInWater()) {
				// The mount is looked up again when the task runs, so a rider that dismounted in
				// the meantime changes nothing.
				MirosminksMod.queueServerWork(2, () -> {
					if (entity.isPassenger()) {
						if (entity.getVehicle() instanceof MirosMinkEntity _datEntSetS)
							_datEntSetS.getEntityData().set(MirosMinkEntity.DATA_MinkIsJumping, true);
						if (entity.getVehicle() instanceof MirosMinkEntity _datEntSetS)
							_datEntSetS.getEntityData().set(MirosMinkEntity.DATA_CancelWalkAnim, true);
					}
				});
				MirosminksMod.queueServerWork(15, () -> {
					// A mink that has already landed by the second task never gets the falling
					// state; nothing here clears either flag, so another jump on land waits until
					// they are reset.
					if (entity.isPassenger() && entity.getVehicle().onGround() == false) {
						if (entity.getVehicle() instanceof MirosMinkEntity _datEntSetS)
							_datEntSetS.getEntityData().set(MirosMinkEntity.DATA_CurrentState, "fall");
						if (entity.getVehicle() instanceof MirosMinkEntity _datEntSetS)
							_datEntSetS.getEntityData().set(MirosMinkEntity.DATA_MinkIsFalling, true);
					}
				});
			}
		}
	}
}
