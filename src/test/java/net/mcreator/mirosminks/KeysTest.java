/*
 * Tests the two mod key mappings, jump and EMP, by setting the static KeyMapping down or up while
 * the host's player rides a mink or does not. Pressing and releasing act straight away, while the
 * held charge grows with host ticks, so each test alternates setDown calls and ticks in a fixed
 * order. Effects are read through host.get: synced mink data, zombie health and slowness,
 * particles and sounds recorded by the level, and action-bar messages. Each test gets a fresh
 * host, and both keys are released before it closes.
 */
package net.mcreator.mirosminks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.mcreator.mirosminks.init.MirosminksModKeyMappings;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;

class KeysTest {
	private static final KeyMapping JUMP = MirosminksModKeyMappings.MIROS_MINK_JUMP;
	private static final KeyMapping EMP = MirosminksModKeyMappings.MINK_TRIGGER_EMP_ATTACK;
	private TestHost host;

	@BeforeEach
	void start() {
		host = new TestHost();
	}

	@AfterEach
	void stop() {
		// The key mappings are static: leave both up for the next test.
		JUMP.setDown(false);
		EMP.setDown(false);
		host.close();
	}

	/** A tame, saddled mink at the origin, ridden by its owner, settled on the ground (past the fall checks of its spawn). */
	private MirosMinkEntity riddenMink() {
		MirosMinkEntity mink = host.tameMink(0, 0);
		host.run(() -> {
			mink.getEntityData().set(MirosMinkEntity.DATA_minkHasSaddle, true);
			host.player.startRiding(mink);
		});
		host.ticks(10);
		return mink;
	}

	private <T> T data(MirosMinkEntity mink, EntityDataAccessor<T> key) {
		return host.get(() -> mink.getEntityData().get(key));
	}

	/** A zombie with the given health dx blocks east of the entity, on the ground, in water if wet. */
	private Zombie zombie(Entity near, double dx, float health, boolean wet) {
		return host.get(() -> {
			Zombie zombie = EntityType.ZOMBIE.create(host.level);
			// Max health is set before health because setHealth clamps to the maximum, and a
			// zombie's default would cut 50 down.
			zombie.moveTo(near.getX() + dx, 0, near.getZ(), 0, 0);
			zombie.getAttribute(Attributes.MAX_HEALTH).setBaseValue(health);
			zombie.setHealth(health);
			host.level.addFreshEntity(zombie);
			if (wet)
				host.level.setWater(zombie.blockPosition(), true);
			return zombie;
		});
	}

	private float health(LivingEntity entity) {
		return host.get(entity::getHealth);
	}

	private MobEffectInstance slowness(LivingEntity entity) {
		return host.get(() -> entity.getEffect(MobEffects.MOVEMENT_SLOWDOWN));
	}

	private void assertSlowed(LivingEntity entity, int duration) {
		MobEffectInstance effect = slowness(entity);
		assertEquals(3, effect.getAmplifier());
		assertEquals(duration, effect.getDuration());
	}

	private long blasts() {
		// One EMP blast is counted as a single electric-spark particle event with count 250, so
		// other sparks do not count.
		return host.get(() -> host.level.particles.stream().filter(p -> p.particle() == ParticleTypes.ELECTRIC_SPARK && p.count() == 250).count());
	}

	private long thunder() {
		// Counts lightning-impact sounds and skips any recorded sound without a sound event.
		return host.get(() -> host.level.sounds.stream().filter(s -> s.sound() != null && s.sound().getLocation().toString().equals("minecraft:entity.lightning_bolt.impact")).count());
	}

	@Test
	void J07_jumpKey() {
		MirosMinkEntity mink = riddenMink();
		// A settled mink has no vertical speed; pressing jump sets it to 1.0 at once, before any
		// tick.
		assertEquals(0.0, host.get(() -> mink.getDeltaMovement().y));
		JUMP.setDown(true);
		assertEquals(1.0, host.get(() -> mink.getDeltaMovement().y), 1e-9);
		JUMP.setDown(false);
		host.ticks(1);
		// The jumping flag appears on the second tick after release, together with the cancelled
		// walk animation. Twelve ticks later the mink is not yet falling; on the thirteenth it is
		// airborne above y 1, in the fall state.
		assertFalse(data(mink, MirosMinkEntity.DATA_MinkIsJumping));
		host.ticks(1);
		assertTrue(data(mink, MirosMinkEntity.DATA_MinkIsJumping));
		assertTrue(data(mink, MirosMinkEntity.DATA_CancelWalkAnim));
		host.ticks(12);
		assertFalse(data(mink, MirosMinkEntity.DATA_MinkIsFalling));
		host.ticks(1);
		assertTrue(host.get(() -> !mink.onGround() && mink.getY() > 1));
		assertEquals("fall", data(mink, MirosMinkEntity.DATA_CurrentState));
		assertTrue(data(mink, MirosMinkEntity.DATA_MinkIsFalling));
	}

	@Test
	void J08_empKey() {
		MirosMinkEntity mink = riddenMink();
		EMP.setDown(true);
		host.ticks(1);
		assertTrue(data(mink, MirosMinkEntity.DATA_empcharging));
		// Charge rises by one per held tick: 1 after one tick, 41 after forty-one.
		assertEquals(1, data(mink, MirosMinkEntity.DATA_empcharge));
		host.ticks(40);
		assertEquals(41, data(mink, MirosMinkEntity.DATA_empcharge));
		Zombie zombie = zombie(mink, 3, 20, false);
		// With no armour the full damage shows: 20 minus 10 leaves 10.
		assertEquals(0, host.get(zombie::getArmorValue));
		EMP.setDown(false);
		assertEquals(10, health(zombie));
		// A dry target gets slowness amplifier 3 for 200 ticks. One blast and one thunder sound
		// mark a single firing, which sets a 600-tick cooldown and resets the charge.
		assertSlowed(zombie, 200);
		assertEquals(1, blasts());
		assertEquals(1, thunder());
		assertEquals(600, data(mink, MirosMinkEntity.DATA_empcooldown));
		assertEquals(0, data(mink, MirosMinkEntity.DATA_empcharge));
		assertFalse(data(mink, MirosMinkEntity.DATA_empcharging));
		assertTrue(data(mink, MirosMinkEntity.DATA_empFired));
		// The fired flag lasts ten ticks: still set after 9 and cleared on the 10th.
		host.ticks(9);
		assertTrue(data(mink, MirosMinkEntity.DATA_empFired));
		host.ticks(1);
		assertFalse(data(mink, MirosMinkEntity.DATA_empFired));
	}

	@Test
	void empOnCooldownShowsMessageAndStartsNoCharge() {
		MirosMinkEntity mink = riddenMink();
		EMP.setDown(true);
		host.ticks(41);
		EMP.setDown(false);
		// A normal release sends no message.
		assertEquals(List.of(), host.player.actionBarMessages);
		host.ticks(1);
		EMP.setDown(true);
		assertEquals(List.of(Component.literal("EMP is on cooldown!")), host.get(() -> List.copyOf(host.player.actionBarMessages)));
		assertFalse(data(mink, MirosMinkEntity.DATA_empcharging));
		host.ticks(1);
		assertEquals(0, data(mink, MirosMinkEntity.DATA_empcharge));
		// Cooldown drops one per tick: 600 at firing, 599 after the tick before the press, 598
		// after the tick after it. The press shows the message and starts no charge, and the blast
		// count stays 1.
		assertEquals(598, data(mink, MirosMinkEntity.DATA_empcooldown));
		EMP.setDown(false);
		assertEquals(1, blasts());
	}

	@Test
	void releaseAtFortyFiresNothingButClearsCharge() {
		MirosMinkEntity mink = riddenMink();
		EMP.setDown(true);
		// Released at exactly 40, the key only resets the charge: no damage, no slowness, no
		// cooldown. Firing needs 41, as in J08.
		host.ticks(40);
		assertEquals(40, data(mink, MirosMinkEntity.DATA_empcharge));
		Zombie zombie = zombie(mink, 3, 20, false);
		EMP.setDown(false);
		assertEquals(20, health(zombie));
		assertNull(slowness(zombie));
		assertEquals(0, blasts());
		assertEquals(0, thunder());
		assertFalse(data(mink, MirosMinkEntity.DATA_empFired));
		assertEquals(0, data(mink, MirosMinkEntity.DATA_empcooldown));
		assertEquals(0, data(mink, MirosMinkEntity.DATA_empcharge));
		assertFalse(data(mink, MirosMinkEntity.DATA_empcharging));
	}

	@Test
	void empHitsWetTargetsHarderAndSparesMinksRiderAndFarOnes() {
		MirosMinkEntity mink = riddenMink();
		EMP.setDown(true);
		host.ticks(41);
		// Targets: a wet zombie 3 blocks east, a dry one 9.5 west, a far one 12 east, another mink
		// 2 blocks off, and the wounded rider. Wet takes 25 damage and 400 ticks of slowness, dry
		// takes 10 and 200, and far takes nothing. The other mink, the ridden mink and the rider
		// are spared.
		Zombie wet = zombie(mink, 3, 50, true);
		Zombie dry = zombie(mink, -9.5, 50, false);
		Zombie far = zombie(mink, 12, 50, false);
		MirosMinkEntity other = host.spawnMink((int) Math.floor(mink.getX()), (int) Math.floor(mink.getZ()) + 2);
		host.run(() -> other.setHealth(30));
		host.run(() -> host.player.setHealth(15));
		EMP.setDown(false);
		assertEquals(25, health(wet));
		assertSlowed(wet, 400);
		assertEquals(40, health(dry));
		assertSlowed(dry, 200);
		assertEquals(50, health(far));
		assertNull(slowness(far));
		assertEquals(30, health(other));
		assertNull(slowness(other));
		assertNull(slowness(mink));
		assertEquals(15, health(host.player));
		assertNull(slowness(host.player));

		// Rain makes a target on dry ground wet (the rider, wet too, still spared); the cooldown runs out first, with the targets gone.
		host.run(() -> List.of(wet, dry, far).forEach(Entity::discard));
		// 600 ticks run the 600-tick cooldown down to zero before the rain check.
		host.ticks(600);
		assertEquals(0, data(mink, MirosMinkEntity.DATA_empcooldown));
		host.run(() -> host.level.setRaining(true));
		EMP.setDown(true);
		host.ticks(41);
		Zombie rained = zombie(mink, -3, 50, false);
		EMP.setDown(false);
		// In rain, a zombie on dry ground takes the wet damage and the wet duration.
		assertEquals(25, health(rained));
		assertSlowed(rained, 400);
		assertNull(slowness(host.player));
	}

	@Test
	void playerRidingNoMinkGetsNothingFromEitherKey() {
		// On foot, next to his tame, saddled mink.
		MirosMinkEntity mink = host.tameMink(2, 0);
		// The mink is saddled and tame but not ridden, so neither key may reach it.
		host.run(() -> mink.getEntityData().set(MirosMinkEntity.DATA_minkHasSaddle, true));
		host.ticks(3);
		JUMP.setDown(true);
		JUMP.setDown(false);
		// A jump press and release leave both mink and player with no vertical speed, and no jump
		// flag appears.
		assertEquals(0.0, host.get(() -> mink.getDeltaMovement().y));
		assertEquals(0.0, host.get(() -> host.player.getDeltaMovement().y));
		host.ticks(2);
		assertFalse(data(mink, MirosMinkEntity.DATA_MinkIsJumping));
		EMP.setDown(true);
		host.ticks(41);
		assertFalse(data(mink, MirosMinkEntity.DATA_empcharging));
		assertEquals(0, data(mink, MirosMinkEntity.DATA_empcharge));
		Zombie target = zombie(host.player, -3, 20, false);
		EMP.setDown(false);
		assertEquals(20, health(target));

		// Riding a zombie instead of a mink.
		host.run(mink::discard);
		Zombie vehicle = zombie(host.player, 3, 20, false);
		host.ticks(1);
		assertTrue(host.get(() -> host.player.startRiding(vehicle)));
		JUMP.setDown(true);
		JUMP.setDown(false);
		// While the player rides a zombie, neither key lifts the vehicle, fires or sends a
		// message, and the player is not disconnected.
		assertEquals(0.0, host.get(() -> vehicle.getDeltaMovement().y));
		EMP.setDown(true);
		host.ticks(41);
		EMP.setDown(false);
		assertEquals(20, health(target));
		assertNull(slowness(target));
		assertEquals(0, blasts());
		assertEquals(0, thunder());
		assertEquals(List.of(), host.player.actionBarMessages);
		assertNull(host.player.disconnectReason);
	}
}
