/*
 * Drives minks through server ticks and checks their synced entity data: the state string (idle,
 * walk, lay, sleep, sprint, swimidle, swim), sleeping by time of day, EMP sparks, filtered damage,
 * the heal timer, death drops and a save and load round trip. Writes go through host.run, so they
 * happen on the server thread before the next tick reads them. Reads use getEntityData directly
 * from the test thread. Each test builds its own TestHost and halts it at the end.
 */
package net.mcreator.mirosminks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.mcreator.mirosminks.init.MirosminksModEntities;
import net.mcreator.mirosminks.init.MirosminksModItems;
import net.mcreator.mirosminks.procedures.MirosMinkIdlePlaybackProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;

class StateMachineTest {
	/**
	 * Reads straight from the test thread without host.get, so call it only between ticks, once
	 * the server thread has finished.
	 */
	private static <T> T data(MirosMinkEntity mink, EntityDataAccessor<T> key) {
		return mink.getEntityData().get(key);
	}

	/**
	 * Runs the write on the server thread and blocks until it is done, so the next tick sees the
	 * value.
	 */
	private static <T> void set(TestHost host, MirosMinkEntity mink, EntityDataAccessor<T> key, T value) {
		host.run(() -> mink.getEntityData().set(key, value));
	}

	private static String state(MirosMinkEntity mink) {
		return data(mink, MirosMinkEntity.DATA_CurrentState);
	}

	/** The mink lies down (as staying does), then the day time is set so that the next tick reads the given time. */
	private static void lieDownAndTickAt(TestHost host, MirosMinkEntity mink, long dayTime) {
		host.run(() -> {
			// Both values are set because J10 shows that a lying mink holding this pair stands up
			// to idle when hit.
			mink.getEntityData().set(MirosMinkEntity.DATA_CurrentState, "lay");
			mink.getEntityData().set(MirosMinkEntity.DATA_CancelWalkAnim, true);
		});
		tickAt(host, dayTime);
	}

	private static void tickAt(TestHost host, long dayTime) {
		// The tick advances the day time once before the mink reads it, so tickAt(13000) stores
		// 12999 and the mink sees 13000. Asking for an earlier time than the current one also
		// works.
		host.run(() -> host.level.setDayTime(dayTime - 1));
		host.ticks(1);
	}

	private static void move(TestHost host, MirosMinkEntity mink, double dx) {
		// Only x motion is set. One tick then lets the state be worked out from it, with dx 0
		// meaning standing still.
		host.run(() -> mink.setDeltaMovement(dx, 0, 0));
		host.ticks(1);
	}

	private static void water(TestHost host, BlockPos at, boolean on) {
		host.run(() -> {
			// Fills or clears a 5 by 4 by 5 block: x and z run from -2 to +2 around at, and y runs
			// from 0 to 3 whatever at's y is.
			for (int x = -2; x <= 2; x++)
				for (int y = 0; y <= 3; y++)
					for (int z = -2; z <= 2; z++)
						host.level.setWater(new BlockPos(at.getX() + x, y, at.getZ() + z), on);
		});
	}

	private static long sparks(TestHost host) {
		// Counts every electric spark the level has recorded since it was made, so callers compare
		// a count taken before with one taken after.
		return host.get(() -> host.level.particles.stream().filter(p -> p.particle() == ParticleTypes.ELECTRIC_SPARK).count());
	}

	@Test
	void J09_tickStateMachine() {
		try (TestHost host = new TestHost()) {
			// The mink is tamed so the player can ride it in this test.
			MirosMinkEntity mink = host.tameMink(5, 5);
			host.ticks(1);
			assertEquals("idle", state(mink));
			// The first tick is expected to leave idleCooldown at 99 and a blepCounter from 600 to
			// 4000, both ends included.
			assertEquals(99, data(mink, MirosMinkEntity.DATA_idleCooldown));
			int blep = data(mink, MirosMinkEntity.DATA_blepCounter);
			assertTrue(blep >= 600 && blep <= 4000, "blep " + blep);
			move(host, mink, 0.2);
			assertEquals("walk", state(mink));

			// 13000 falls at night, so the lying mink sleeps with its eyes closed. A tick at 1000
			// wakes it back to lay with its eyes open.
			lieDownAndTickAt(host, mink, 13000);
			assertEquals("sleep", state(mink));
			assertTrue(data(mink, MirosMinkEntity.DATA_MinkEyesClosed));
			tickAt(host, 1000);
			assertEquals("lay", state(mink));
			assertFalse(data(mink, MirosMinkEntity.DATA_MinkEyesClosed));

			// A rider turns the lying mink idle. Forward input of 1 must show sprint after two
			// ticks.
			host.run(() -> host.player.startRiding(mink));
			host.ticks(1);
			assertEquals("idle", state(mink));
			host.run(() -> host.player.setZza(1));
			host.ticks(2);
			assertEquals("sprint", state(mink));
			// The rider dismounts and input is cleared so that riding does not affect the swim
			// checks below.
			host.run(() -> {
				host.player.setZza(0);
				host.player.stopRiding();
			});

			BlockPos at = host.get(mink::blockPosition);
			// Standing in water gives swimidle, and moving at 0.2 gives swim. The water is drained
			// afterwards so the later steps run on dry ground.
			water(host, at, true);
			move(host, mink, 0);
			assertEquals("swimidle", state(mink));
			move(host, mink, 0.2);
			assertEquals("swim", state(mink));
			water(host, at, false);

			long before = sparks(host);
			set(host, mink, MirosMinkEntity.DATA_empcooldown, 3);
			// A cooldown of 3 must give exactly three sparks over four ticks and end at 0.
			host.ticks(4);
			assertEquals(3, sparks(host) - before);
			assertEquals(0, data(mink, MirosMinkEntity.DATA_empcooldown));

			assertTrue(host.get(() -> mink.hurt(host.level.damageSources().generic(), 10)));
			// Health is read back rather than taken as 30, because the mink's 10 armour lowers the
			// hit.
			float hurt = mink.getHealth();
			// For 1200 ticks after the hit nothing heals. The 1201st tick adds exactly one point
			// and restarts the timer at 1200.
			host.ticks(1200);
			assertEquals(hurt, mink.getHealth());
			host.ticks(1);
			assertEquals(hurt + 1, mink.getHealth(), 1e-4);
			assertEquals(1200, data(mink, MirosMinkEntity.DATA_MinkHealTimer));
		}
	}

	@Test
	void J10_damage() {
		try (TestHost host = new TestHost()) {
			MirosMinkEntity mink = host.spawnMink(5, 5);
			DamageSources sources = host.level.damageSources();
			// Fall, cactus, drown and lightning damage must be refused (hurt returns false) and
			// leave health at 40. They must still set the heal timer to 1200 and stand a lying
			// mink up to idle.
			for (DamageSource ignored : List.of(sources.fall(), sources.cactus(), sources.drown(), sources.lightningBolt())) {
				host.run(() -> {
					// The mink is reset to lying with the timer at 0 on each loop, because the
					// last hit left it idle with the timer at 1200.
					mink.getEntityData().set(MirosMinkEntity.DATA_CurrentState, "lay");
					mink.getEntityData().set(MirosMinkEntity.DATA_CancelWalkAnim, true);
					mink.getEntityData().set(MirosMinkEntity.DATA_MinkHealTimer, 0);
				});
				assertFalse(host.get(() -> mink.hurt(ignored, 10)));
				assertEquals(40, mink.getHealth());
				assertEquals(1200, data(mink, MirosMinkEntity.DATA_MinkHealTimer));
				assertEquals("idle", state(mink));
			}
			set(host, mink, MirosMinkEntity.DATA_MinkHealTimer, 0);
			assertTrue(host.get(() -> mink.hurt(sources.playerAttack(host.player), 10)));
			assertTrue(mink.getHealth() < 40);
			assertEquals(1200, data(mink, MirosMinkEntity.DATA_MinkHealTimer));
		}
	}

	@Test
	void J11_deathDrops() {
		try (TestHost host = new TestHost()) {
			MirosMinkEntity mink = host.spawnMink(7, 3);
			set(host, mink, MirosMinkEntity.DATA_minkHasSaddle, true);
			set(host, mink, MirosMinkEntity.DATA_Cosmetic, 3);
			// 1000 damage kills in one hit, so the drops exist before any further tick.
			host.run(() -> mink.hurt(host.level.damageSources().playerAttack(host.player), 1000));
			List<ItemEntity> drops = host.get(() -> host.level.getAllEntities().stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList());
			assertEquals(3, drops.size());
			assertEquals(Set.of(Items.IRON_INGOT, Items.SADDLE, MirosminksModItems.JUNGLE_GARLAND.get()), Set.copyOf(drops.stream().map(d -> d.getItem().getItem()).toList()));
			for (ItemEntity drop : drops) {
				assertEquals(1, drop.getItem().getCount());
				assertEquals(10, drop.getPickUpDelay());
				// A squared distance of 0 means each drop lies exactly at the mink's position.
				assertEquals(0, drop.distanceToSqr(mink), "dropped where it died");
			}
		}
	}

	@Test
	void J12_saveAndLoad() {
		try (TestHost host = new TestHost()) {
			MirosMinkEntity mink = host.tameMink(2, 2);
			// Each int gets a distinct value, 1000 plus its index, so a field loaded into the
			// wrong key fails with a wrong number.
			List<EntityDataAccessor<Integer>> ints = List.of(MirosMinkEntity.DATA_AttackAnim, MirosMinkEntity.DATA_BaseSkin, MirosMinkEntity.DATA_Cosmetic, MirosMinkEntity.DATA_IdleRoller,
					MirosMinkEntity.DATA_empcharge, MirosMinkEntity.DATA_empcooldown, MirosMinkEntity.DATA_loop, MirosMinkEntity.DATA_particleAmount, MirosMinkEntity.DATA_xRadius,
					MirosMinkEntity.DATA_zRadius, MirosMinkEntity.DATA_particleDelay, MirosMinkEntity.DATA_blepCounter, MirosMinkEntity.DATA_blepCooldown, MirosMinkEntity.DATA_idleCooldown,
					MirosMinkEntity.DATA_flowers, MirosMinkEntity.DATA_lightColor, MirosMinkEntity.DATA_MinkHealTimer);
			List<EntityDataAccessor<Boolean>> flags = List.of(MirosMinkEntity.DATA_CancelWalkAnim, MirosMinkEntity.DATA_CancelFallAnim, MirosMinkEntity.DATA_MinkIsJumping,
					MirosMinkEntity.DATA_MinkIsFalling, MirosMinkEntity.DATA_IdleAnimationActive, MirosMinkEntity.DATA_MinkIsFollowing, MirosMinkEntity.DATA_MinkEyesClosed,
					MirosMinkEntity.DATA_empcharging, MirosMinkEntity.DATA_empFired, MirosMinkEntity.DATA_minkHasSaddle);
			// 17 ints, 10 flags and the two strings make 29, so the check fails if either list is
			// changed without the other.
			assertEquals(29, ints.size() + flags.size() + 2);
			for (int i = 0; i < ints.size(); i++)
				set(host, mink, ints.get(i), 1000 + i);
			flags.forEach(flag -> set(host, mink, flag, true));
			set(host, mink, MirosMinkEntity.DATA_CurrentState, "sleep");
			set(host, mink, MirosMinkEntity.DATA_idleAnim, "laystretch");

			MirosMinkEntity loaded = host.get(() -> {
				// The entity is saved and loaded into a new one on the server thread. The new one
				// is not added to the level.
				CompoundTag tag = mink.saveWithoutId(new CompoundTag());
				MirosMinkEntity created = MirosminksModEntities.MIROS_MINK.get().create(host.level);
				created.load(tag);
				return created;
			});
			for (int i = 0; i < ints.size(); i++)
				assertEquals(1000 + i, data(loaded, ints.get(i)), "int field " + i);
			flags.forEach(flag -> assertTrue(data(loaded, flag), "flag " + flag.id()));
			assertEquals("sleep", state(loaded));
			assertEquals("laystretch", data(loaded, MirosMinkEntity.DATA_idleAnim));
			// Taming and the owner's UUID must survive the round trip, and getOwner must find that
			// same player in the level.
			assertTrue(loaded.isTame());
			assertEquals(host.player.getUUID(), loaded.getOwnerUUID());
			assertEquals(host.player, host.get(loaded::getOwner));
		}
	}

	@Test
	void laySleepsAtNightAndWakesByDayOnEveryDay() {
		try (TestHost host = new TestHost()) {
			MirosMinkEntity mink = host.spawnMink(5, 5);
			host.ticks(1);
			// Each row holds dusk, nightfall, late night and morning. 12542 stays lay, 12543
			// sleeps, 23999 still sleeps and 24000 wakes. The second row repeats this on day 2, so
			// the time of day decides: 60543 acts as 12543 and 72000 as 0.
			long[][] days = {{12542, 12543, 23999, 24000}, {2 * 24000 + 12542, 2 * 24000 + 12543, 2 * 24000 + 23999, 3 * 24000}};
			for (long[] day : days) {
				lieDownAndTickAt(host, mink, day[0]);
				assertEquals("lay", state(mink), "dusk " + day[0]);
				tickAt(host, day[1]);
				assertEquals("sleep", state(mink), "night " + day[1]);
				assertTrue(data(mink, MirosMinkEntity.DATA_MinkEyesClosed));
				tickAt(host, day[2]);
				assertEquals("sleep", state(mink), "late night " + day[2]);
				tickAt(host, day[3]);
				assertEquals("lay", state(mink), "morning " + day[3]);
				assertFalse(data(mink, MirosMinkEntity.DATA_MinkEyesClosed));
			}
		}
	}

	@Test
	void riderWakesLyingMink() {
		try (TestHost host = new TestHost()) {
			MirosMinkEntity mink = host.spawnMink(5, 5);
			host.ticks(1);
			host.run(() -> host.player.startRiding(mink));
			lieDownAndTickAt(host, mink, 1000);
			assertEquals("idle", state(mink), "lying by day");
			lieDownAndTickAt(host, mink, 24000 + 15000);
			assertEquals("idle", state(mink), "lying at night");
			host.ticks(5);
			assertEquals("idle", state(mink), "stays awake while ridden at night");
			assertFalse(data(mink, MirosMinkEntity.DATA_CancelWalkAnim));
			host.run(() -> host.player.stopRiding());
			host.ticks(5);
			assertEquals("idle", state(mink), "stays awake once the rider is off");
		}
	}

	@Test
	void ignoredDamageLeavesHealth() {
		try (TestHost host = new TestHost()) {
			MirosMinkEntity mink = host.spawnMink(5, 5);
			DamageSources sources = host.level.damageSources();
			set(host, mink, MirosMinkEntity.DATA_CurrentState, "walk");
			for (DamageSource ignored : List.of(sources.fall(), sources.cactus(), sources.drown(), sources.lightningBolt())) {
				assertFalse(host.get(() -> mink.hurt(ignored, 1000)));
				assertEquals(40, mink.getHealth());
				assertTrue(mink.isAlive());
				assertEquals("walk", state(mink), "state kept while walk is not cancelled");
			}
			assertEquals(List.of(), host.level.sounds);
			assertEquals(0, host.get(() -> host.level.getAllEntities().stream().filter(ItemEntity.class::isInstance).count()), "nothing dropped");
			assertTrue(host.get(() -> mink.hurt(sources.generic(), 1000)));
			assertFalse(mink.isAlive());
		}
	}

	@Test
	void healTimerHealsOnePointThenWaits() {
		try (TestHost host = new TestHost()) {
			MirosMinkEntity mink = host.spawnMink(5, 5);
			host.ticks(20);
			assertEquals(40, mink.getHealth());
			assertEquals(0, data(mink, MirosMinkEntity.DATA_MinkHealTimer), "no timer at full health");

			host.run(() -> mink.hurt(host.level.damageSources().generic(), 10));
			float hurt = mink.getHealth();
			host.ticks(600);
			host.run(() -> mink.hurt(host.level.damageSources().fall(), 10));
			host.ticks(1200);
			assertEquals(hurt, mink.getHealth(), "a new hit restarts the wait");
			host.ticks(1);
			assertEquals(hurt + 1, mink.getHealth(), 1e-4);
			host.ticks(1200);
			assertEquals(hurt + 1, mink.getHealth(), 1e-4, "waits again after one point");
			host.ticks(1);
			assertEquals(hurt + 2, mink.getHealth(), 1e-4);
		}
	}

	@Test
	void newMinkStartsIdleAndPlaysIdleAnimation() {
		try (TestHost host = new TestHost()) {
			MirosMinkEntity fresh = host.get(() -> MirosminksModEntities.MIROS_MINK.get().create(host.level));
			assertEquals("idle", state(fresh));
			assertTrue(MirosMinkIdlePlaybackProcedure.execute(fresh));
		}
	}
}
