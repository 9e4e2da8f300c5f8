/*
 * Fires a ridden mink's EMP once its charge exceeds 40: the mink is marked as fired, its cooldown
 * is set to 600, every entity in a box 10 blocks out on each axis, apart from minks and the rider,
 * is damaged and slowed, then sparks and a lightning impact sound follow. Whether or not the
 * charge sufficed, the mink's charge is then zeroed and its charging flag cleared, so a release
 * below the threshold only cancels the charge. Nothing happens unless the entity is a passenger.
 */
package net.mcreator.mirosminks.procedures;

import java.util.Comparator;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MinkFireEMPProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.isPassenger()) {
			// Strictly greater: a charge of 41 fires, while 40 only reaches the reset steps at the
			// end.
			if (((entity.getVehicle() instanceof MirosMinkEntity _ent ? _ent.getEntityData().get(MirosMinkEntity.DATA_empcharge) : 0)) > 40) {
				if (entity.getVehicle() instanceof MirosMinkEntity _datEntSetB)
					_datEntSetB.getEntityData().set(MirosMinkEntity.DATA_empFired, true);
				if (entity.getVehicle() instanceof MirosMinkEntity _datEntSetI)
					_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_empcooldown, 20 * 30);
				{
					// The area is centred on the mink, not on the rider.
					final Vec3 _center = new Vec3(entity.getVehicle().getX(), entity.getVehicle().getY(), entity.getVehicle().getZ());
					// Inflating a zero-size box by 10 gives a 20-block cube around the centre;
					// targets are hit nearest first, sorted by squared distance.
					for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
						// The registry id is compared as a string, so every mink is spared, the
						// ridden one included, and the rider is skipped by identity.
						if (!(("" + BuiltInRegistries.ENTITY_TYPE.getKey(entityiterator.getType())).equals("mirosminks:miros_mink")) && !(entityiterator == entity)) {
							// Wet targets take more damage and a longer slowdown
							if ((entityiterator.isInWaterRainOrBubble())) {
								// Damage is typed as lightning and credited to the mink: 25 when
								// wet, plus slowness at amplifier 3 for 400 ticks, added only on
								// the server.
								entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.LIGHTNING_BOLT), entity.getVehicle()), 25);
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 400, 3));
							} else {
								// Dry targets take 10 damage and the same slowness for 200 ticks.
								entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.LIGHTNING_BOLT), entity.getVehicle()), 10);
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 200, 3));
							}
						}
					}
				}
				// Only a ServerLevel can send particles: 250 sparks spread 10, 2 and 10 around a
				// point one block below the mink, at speed 1.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.ELECTRIC_SPARK, entity.getVehicle().getX(), (entity.getVehicle().getY() - 1), entity.getVehicle().getZ(), 250, 10, 2, 10, 1);
				// A server level plays the sound to nearby players, with no one excluded by the
				// null player; a client level plays it locally instead.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getVehicle().getX(), entity.getVehicle().getY(), entity.getVehicle().getZ()), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.lightning_bolt.impact")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(entity.getVehicle().getX(), entity.getVehicle().getY(), entity.getVehicle().getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.lightning_bolt.impact")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
			// Runs even when the charge was too low, so every release clears the charge and the
			// charging state.
			if (entity.getVehicle() instanceof MirosMinkEntity _datEntSetI)
				_datEntSetI.getEntityData().set(MirosMinkEntity.DATA_empcharge, 0);
			if (entity.getVehicle() instanceof MirosMinkEntity _datEntSetB)
				_datEntSetB.getEntityData().set(MirosMinkEntity.DATA_empcharging, false);
		}
	}
}
