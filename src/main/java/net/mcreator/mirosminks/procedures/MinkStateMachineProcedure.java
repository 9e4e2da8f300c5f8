/*
 * Runs one update step of a mink's synced entity data: healing, EMP charge and cooldown, jump and
 * fall flags, the sleep/lay day cycle, the movement state string, a tame-only blep timer and
 * random idle animations. The steps run in a fixed order and read and write the same
 * MirosMinkEntity data keys, so each later step sees what earlier steps wrote in the same call.
 * Counters drop by one per call, so their lengths are counted in calls. Some steps queue delayed
 * work through MirosminksMod.queueServerWork, and that work reads the entity's state again when it
 * runs. For an entity that is not a MirosMinkEntity, every key reads as 0, false or the empty
 * string, and no key is written.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.MirosminksMod;
import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MinkStateMachineProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean empFireDetected = false;
		if (entity.isVehicle() && (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.isTame() : false)) {
			// Deferred two ticks, then the owner's invulnerability is set to whether the owner is
			// riding this mink or is in creative. The work queued on the last ridden tick runs
			// after the rider is off, so a dismounted owner loses it again.
			MirosminksMod.queueServerWork(2, () -> {
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) instanceof Player _player)
					_player.getAbilities().invulnerable = _player.getVehicle() == entity || _player.isCreative();
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) instanceof Player _player)
					_player.onUpdateAbilities();
			});
		}
		// If the timer is 0 and health is full, the timer stays at 0, so the first damage taken is
		// healed by 1 at once. Each heal then restarts the timer at 1200 and it drops by 1 per
		// call until it reaches 0. While the mink stays hurt this gives 1 health every 1201 calls.
		if ((entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_MinkHealTimer) : 0) == 0) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 1);
				if (entity instanceof MirosMinkEntity _datEntSetI)
					_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_MinkHealTimer, 1200);
			}
		} else if (entity instanceof MirosMinkEntity _datEntSetI)
			_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_MinkHealTimer, (entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_MinkHealTimer) : 0) - 1);
		// Sparks show while the cooldown is above zero. Each one spawns one look-vector step ahead
		// of the mink horizontally, at foot height, with count 1, spread 1 on each axis and speed
		// 0.5.
		if ((entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_empcooldown) : 0) > 0) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.ELECTRIC_SPARK, entity.getX() + entity.getLookAngle().x, entity.getY(), entity.getLookAngle().z + entity.getZ(), 1, 1, 1, 1, 0.5);
		}
		// Every call that still sees the flag true queues another reset. The first reset clears
		// the flag 10 ticks after it was first seen. Resets queued later also clear it when they
		// run, even if it was set true again in between.
		empFireDetected = (entity instanceof MirosMinkEntity _datEntL && _datEntL.getEntityData().get(MirosMinkEntity.DATA_empFired) == true);
		if (empFireDetected == true) {
			MirosminksMod.queueServerWork(10, () -> {
				if (entity instanceof MirosMinkEntity _datEntSetL)
					_datEntSetL.getEntityData().set(MirosMinkEntity.DATA_empFired, false);
			});
		}
		// While charging, empcharge grows by 1 per call with no cap here and empcooldown is
		// frozen. The cooldown counts down toward 0 only while not charging.
		if ((entity instanceof MirosMinkEntity _datEntL && _datEntL.getEntityData().get(MirosMinkEntity.DATA_empcharging) == true)) {
			if (entity instanceof MirosMinkEntity _datEntSetI)
				_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_empcharge, (entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_empcharge) : 0) + 1);
		} else {
			if ((entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_empcooldown) : 0) != 0) {
				if (entity instanceof MirosMinkEntity _datEntSetI)
					_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_empcooldown, (entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_empcooldown) : 0) - 1);
			}
		}
		// Being in water ends any jump or fall, so both flags are cleared here.
		if (entity.isSwimming() || entity.isUnderWater()) {
			if (entity instanceof MirosMinkEntity _datEntSetL)
				_datEntSetL.getEntityData().set(MirosMinkEntity.DATA_MinkIsJumping, false);
			if (entity instanceof MirosMinkEntity _datEntSetL)
				_datEntSetL.getEntityData().set(MirosMinkEntity.DATA_MinkIsFalling, false);
		}
		// Landing clears both flags. The resting states sleep and lay set both cancel flags.
		// CancelWalkAnim stops the movement block below from overwriting the state, and
		// CancelFallAnim stops the delayed falling flag from being set.
		if (entity.onGround()) {
			if (entity instanceof MirosMinkEntity _datEntSetL)
				_datEntSetL.getEntityData().set(MirosMinkEntity.DATA_MinkIsJumping, false);
			if (entity instanceof MirosMinkEntity _datEntSetL)
				_datEntSetL.getEntityData().set(MirosMinkEntity.DATA_MinkIsFalling, false);
			if ((entity instanceof MirosMinkEntity _datEntS ? _datEntS.getEntityData().get(MirosMinkEntity.DATA_CurrentState) : "").equals("sleep")
					|| (entity instanceof MirosMinkEntity _datEntS ? _datEntS.getEntityData().get(MirosMinkEntity.DATA_CurrentState) : "").equals("lay")) {
				if (entity instanceof MirosMinkEntity _datEntSetL)
					_datEntSetL.getEntityData().set(MirosMinkEntity.DATA_CancelWalkAnim, true);
				if (entity instanceof MirosMinkEntity _datEntSetL)
					_datEntSetL.getEntityData().set(MirosMinkEntity.DATA_CancelFallAnim, true);
				// A rider forces the state to idle. The cancel flags stay true for the rest of
				// this call, so the movement block leaves the state alone. On the next grounded
				// call the idle state takes the else branch below and clears the flags.
				if (entity.isVehicle()) {
					if (entity instanceof MirosMinkEntity _datEntSetS)
						_datEntSetS.getEntityData().set(MirosMinkEntity.DATA_CurrentState, "idle");
				}
				// Treats the day time above 12542 within a 24000 cycle as night. The second test
				// extends that to times past the first day: for 30000, 30000 % 24000 is 6000, day;
				// for 40000 it is 16000, night.
				if (world.dayTime() < 24000 && world.dayTime() > 12542 || world.dayTime() % 24000 > 12542) {
					// At night, lay turns into sleep. Eyes are closed for any resting state,
					// including one just set to idle by a rider.
					if ((entity instanceof MirosMinkEntity _datEntS ? _datEntS.getEntityData().get(MirosMinkEntity.DATA_CurrentState) : "").equals("lay")) {
						if (entity instanceof MirosMinkEntity _datEntSetS)
							_datEntSetS.getEntityData().set(MirosMinkEntity.DATA_CurrentState, "sleep");
					}
					if (entity instanceof MirosMinkEntity _datEntSetL)
						_datEntSetL.getEntityData().set(MirosMinkEntity.DATA_MinkEyesClosed, true);
				} else {
					// In the day only sleep goes back to lay, and only that change reopens the
					// eyes.
					if ((entity instanceof MirosMinkEntity _datEntS ? _datEntS.getEntityData().get(MirosMinkEntity.DATA_CurrentState) : "").equals("sleep")) {
						if (entity instanceof MirosMinkEntity _datEntSetS)
							_datEntSetS.getEntityData().set(MirosMinkEntity.DATA_CurrentState, "lay");
						if (entity instanceof MirosMinkEntity _datEntSetL)
							_datEntSetL.getEntityData().set(MirosMinkEntity.DATA_MinkEyesClosed, false);
					}
				}
			} else {
				// Any other grounded state clears both cancel flags. They are never cleared while
				// the mink is airborne.
				if (entity instanceof MirosMinkEntity _datEntSetL)
					_datEntSetL.getEntityData().set(MirosMinkEntity.DATA_CancelWalkAnim, false);
				if (entity instanceof MirosMinkEntity _datEntSetL)
					_datEntSetL.getEntityData().set(MirosMinkEntity.DATA_CancelFallAnim, false);
			}
		}
		// When airborne, out of water and not jumping, the same conditions are checked again 5
		// ticks later, so a landing inside that window sets nothing. CancelFallAnim is read at
		// that later time, and a new check is queued on every airborne call.
		if (!(entity instanceof MirosMinkEntity _datEntL ? _datEntL.getEntityData().get(MirosMinkEntity.DATA_MinkIsJumping) == true : false) && !entity.isInWater()
				&& !entity.onGround()) {
			if (!(entity instanceof MirosMinkEntity _datEntL ? _datEntL.getEntityData().get(MirosMinkEntity.DATA_MinkIsJumping) == true : false)) {
				MirosminksMod.queueServerWork(5, () -> {
					if (!(entity instanceof MirosMinkEntity _datEntL ? _datEntL.getEntityData().get(MirosMinkEntity.DATA_MinkIsJumping) == true : false) && !entity.isInWater() && !entity.onGround()
							&& !(entity instanceof MirosMinkEntity _datEntL ? _datEntL.getEntityData().get(MirosMinkEntity.DATA_MinkIsJumping) == true : false)) {
						if ((entity instanceof MirosMinkEntity _datEntL ? _datEntL.getEntityData().get(MirosMinkEntity.DATA_CancelFallAnim) == true : false) == false) {
							if (entity instanceof MirosMinkEntity _datEntSetL)
								_datEntSetL.getEntityData().set(MirosMinkEntity.DATA_MinkIsFalling, true);
						}
					}
				});
			}
		}
		// Unless the mink is jumping or CancelWalkAnim holds, the state is rebuilt every call from
		// horizontal velocity alone. Exactly zero x and z gives idle or swimidle. Any other value
		// gives swim, sprint when ridden, or walk.
		if (!(entity instanceof MirosMinkEntity _datEntL ? _datEntL.getEntityData().get(MirosMinkEntity.DATA_MinkIsJumping) == true : false)
				&& (entity instanceof MirosMinkEntity _datEntL ? _datEntL.getEntityData().get(MirosMinkEntity.DATA_CancelWalkAnim) == true : false) == false) {
			if (entity.getDeltaMovement().x() == 0 && entity.getDeltaMovement().z() == 0) {
				if (entity.isSwimming() || entity.isUnderWater()) {
					if (entity instanceof MirosMinkEntity _datEntSetS)
						_datEntSetS.getEntityData().set(MirosMinkEntity.DATA_CurrentState, "swimidle");
				} else {
					if (entity instanceof MirosMinkEntity _datEntSetS)
						_datEntSetS.getEntityData().set(MirosMinkEntity.DATA_CurrentState, "idle");
				}
			} else {
				if (entity.isSwimming() || entity.isUnderWater()) {
					if (entity instanceof MirosMinkEntity _datEntSetS)
						_datEntSetS.getEntityData().set(MirosMinkEntity.DATA_CurrentState, "swim");
				} else {
					if (entity.isVehicle()) {
						if (entity instanceof MirosMinkEntity _datEntSetS)
							_datEntSetS.getEntityData().set(MirosMinkEntity.DATA_CurrentState, "sprint");
					} else {
						if (entity instanceof MirosMinkEntity _datEntSetS)
							_datEntSetS.getEntityData().set(MirosMinkEntity.DATA_CurrentState, "walk");
					}
				}
			}
		}
		// For tame minks the blep counter and the blep cooldown alternate. With both at 0, the
		// counter is rolled in 600 to 4000 inclusive and then drops by 1 per call. On the call it
		// reaches 1, the cooldown is rolled in 6000 to 20000 and drops by 1 in that same call. The
		// next call takes the counter to 0. No new counter is rolled until the cooldown also
		// reaches 0.
		if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.isTame() : false)) {
			if ((entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_blepCooldown) : 0) == 0
					&& (entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_blepCounter) : 0) == 0) {
				if (entity instanceof MirosMinkEntity _datEntSetI)
					_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_blepCounter, Mth.nextInt(RandomSource.create(), 600, 4000));
			} else {
				if ((entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_blepCounter) : 0) >= 1) {
					if (entity instanceof MirosMinkEntity _datEntSetI)
						_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_blepCounter, (entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_blepCounter) : 0) - 1);
				}
			}
			if ((entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_blepCounter) : 0) == 1) {
				if (entity instanceof MirosMinkEntity _datEntSetI)
					_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_blepCooldown, Mth.nextInt(RandomSource.create(), 6000, 20000));
			}
			if ((entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_blepCooldown) : 0) >= 1) {
				if (entity instanceof MirosMinkEntity _datEntSetI)
					_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_blepCooldown, (entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_blepCooldown) : 0) - 1);
			}
		}
		// The cooldown is decremented before the zero check and before a new animation sets it. An
		// animation started in this call therefore keeps IdleAnimationActive true for its full 132
		// or 80 calls. The flag goes false on the call where the cooldown reaches 0.
		if ((entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_idleCooldown) : 0) >= 1) {
			if (entity instanceof MirosMinkEntity _datEntSetI)
				_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_idleCooldown, (entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_idleCooldown) : 0) - 1);
		}
		if ((entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_idleCooldown) : 0) == 0) {
			if (entity instanceof MirosMinkEntity _datEntSetL)
				_datEntSetL.getEntityData().set(MirosMinkEntity.DATA_IdleAnimationActive, false);
		}
		// With no rider and no idle animation running, a lay mink, or an idle mink that is not
		// following, has a 1 in 300 chance per call of rolling IdleRoller in 0 to 10 inclusive. &&
		// binds tighter than ||, so the following check applies only to idle.
		if (!entity.isVehicle() && (entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_idleCooldown) : 0) == 0) {
			if (((entity instanceof MirosMinkEntity _datEntS ? _datEntS.getEntityData().get(MirosMinkEntity.DATA_CurrentState) : "").equals("lay")
					|| (entity instanceof MirosMinkEntity _datEntS ? _datEntS.getEntityData().get(MirosMinkEntity.DATA_CurrentState) : "").equals("idle") && !(entity instanceof MirosMinkEntity _datEntL
							? _datEntL.getEntityData().get(MirosMinkEntity.DATA_MinkIsFollowing) == true
							: false))
					&& Mth.nextInt(RandomSource.create(), 1, 300) == 2) {
				if (entity instanceof MirosMinkEntity _datEntSetI)
					_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_IdleRoller, Mth.nextInt(RandomSource.create(), 0, 10));
			}
		}
		// Roller 1 while idle and not following starts idlelook for 132 calls, and the roller is
		// reset to 0 so the animation fires once per roll. A roller value that matches no branch,
		// including 1 while following, is kept until the next roll replaces it. It can still fire
		// on a later call once the state matches.
		if (!(entity instanceof MirosMinkEntity _datEntL ? _datEntL.getEntityData().get(MirosMinkEntity.DATA_MinkIsFollowing) == true : false)
				&& (entity instanceof MirosMinkEntity _datEntS ? _datEntS.getEntityData().get(MirosMinkEntity.DATA_CurrentState) : "").equals("idle")
				&& (entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_IdleRoller) : 0) == 1) {
			if (entity instanceof MirosMinkEntity _datEntSetL)
				_datEntSetL.getEntityData().set(MirosMinkEntity.DATA_IdleAnimationActive, true);
			if (entity instanceof MirosMinkEntity _datEntSetI)
				_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_IdleRoller, 0);
			if (entity instanceof MirosMinkEntity _datEntSetS)
				_datEntSetS.getEntityData().set(MirosMinkEntity.DATA_idleAnim, "idlelook");
			if (entity instanceof MirosMinkEntity _datEntSetI)
				_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_idleCooldown, 132);
		}
		// Roller 1 while lying starts laylook for 80 calls and resets the roller to 0, so the
		// stretch check below cannot also match.
		if ((entity instanceof MirosMinkEntity _datEntS ? _datEntS.getEntityData().get(MirosMinkEntity.DATA_CurrentState) : "").equals("lay")
				&& (entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_IdleRoller) : 0) == 1) {
			if (entity instanceof MirosMinkEntity _datEntSetL)
				_datEntSetL.getEntityData().set(MirosMinkEntity.DATA_IdleAnimationActive, true);
			if (entity instanceof MirosMinkEntity _datEntSetI)
				_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_IdleRoller, 0);
			if (entity instanceof MirosMinkEntity _datEntSetS)
				_datEntSetS.getEntityData().set(MirosMinkEntity.DATA_idleAnim, "laylook");
			if (entity instanceof MirosMinkEntity _datEntSetI)
				_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_idleCooldown, 80);
		}
		// Roller 2 while lying starts laystretch for 80 calls. Setting the roller to 5 matches no
		// branch here, so nothing else fires until the next roll.
		if ((entity instanceof MirosMinkEntity _datEntS ? _datEntS.getEntityData().get(MirosMinkEntity.DATA_CurrentState) : "").equals("lay")
				&& (entity instanceof MirosMinkEntity _datEntI ? _datEntI.getEntityData().get(MirosMinkEntity.DATA_IdleRoller) : 0) == 2) {
			if (entity instanceof MirosMinkEntity _datEntSetL)
				_datEntSetL.getEntityData().set(MirosMinkEntity.DATA_IdleAnimationActive, true);
			if (entity instanceof MirosMinkEntity _datEntSetI)
				_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_IdleRoller, 5);
			if (entity instanceof MirosMinkEntity _datEntSetS)
				_datEntSetS.getEntityData().set(MirosMinkEntity.DATA_idleAnim, "laystretch");
			if (entity instanceof MirosMinkEntity _datEntSetI)
				_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_idleCooldown, 80);
		}
	}
}
