/*
 * JUnit tests that drive the mink's behaviour through a TestHost, a fresh one per test that is
 * created in start and closed in stop. The host spawns minks, zombies and players in a level,
 * ticks it, and runs actions or reads values against it. Assertions read the minks' synced entity
 * data and inspect their goal selectors: runs looks for a running goal of a given class, and moves
 * looks for any running goal with the MOVE flag. Scenes inside one test are placed at separate x
 * positions.
 */
package net.mcreator.mirosminks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.mcreator.mirosminks.procedures.MinkStopAttackingWithOwnerProcedure;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

class AiTest {
	private TestHost host;

	@BeforeEach
	void start() {
		host = new TestHost();
	}

	@AfterEach
	void stop() {
		host.close();
	}

	/**
	 * Only goals that are running count; a goal that is merely registered in the selector does
	 * not.
	 */
	private static boolean runs(GoalSelector selector, Class<?> type) {
		return selector.getAvailableGoals().stream().anyMatch(goal -> goal.isRunning() && type.isInstance(goal.getGoal()));
	}

	/**
	 * Any running goal that holds the MOVE flag counts, whatever its class.
	 */
	private static boolean moves(MirosMinkEntity mink) {
		return mink.goalSelector.getAvailableGoals().stream().anyMatch(goal -> goal.isRunning() && goal.getFlags().contains(Goal.Flag.MOVE));
	}

	/** The owner right-clicks the mink and gets off again (the click also mounts him). */
	private void clickOff(MirosMinkEntity mink, Item item) {
		host.click(host.player, mink, item);
		host.run(host.player::stopRiding);
	}

	/**
	 * This reads the synced string that names the mink's current behaviour, such as "lay".
	 */
	private String state(MirosMinkEntity mink) {
		return mink.getEntityData().get(MirosMinkEntity.DATA_CurrentState);
	}

	private Zombie zombie(double x, double z) {
		return host.get(() -> {
			Zombie zombie = EntityType.ZOMBIE.create(host.level);
			zombie.moveTo(x, 0, z, 0, 0);
			host.level.addFreshEntity(zombie);
			return zombie;
		});
	}

	private void moveOwner(double x, double z) {
		host.run(() -> host.player.moveTo(x, 0, z, 0, 0));
	}

	@Test
	void J13_breeding() {
		MirosMinkEntity a = host.tameMink(0, 0);
		MirosMinkEntity b = host.tameMink(5, 0);
		for (MirosMinkEntity parent : List.of(a, b)) {
			// Both parents must be at full health before feeding, as a precondition for the love
			// check below.
			assertEquals(parent.getMaxHealth(), parent.getHealth());
			clickOff(parent, Items.COD);
		}
		assertTrue(a.isInLove() && b.isInLove());
		boolean bred = false;
		MirosMinkEntity baby = null;
		// The loop ends at the first baby or after 300 ticks. Because bred is built with |=, a
		// BreedGoal running on any tick for either parent counts, even if it stopped before the
		// baby appeared.
		for (int i = 0; i < 300 && baby == null; i++) {
			host.ticks(1);
			bred |= runs(a.goalSelector, BreedGoal.class) || runs(b.goalSelector, BreedGoal.class);
			baby = host.get(() -> host.level.getAllEntities().stream().filter(e -> e instanceof MirosMinkEntity m && m.isBaby()).map(e -> (MirosMinkEntity) e).findFirst().orElse(null));
		}
		assertTrue(bred);
		assertNotNull(baby, "no baby within 300 ticks");
		assertTrue(a.distanceTo(b) < 3, "parents not brought together: " + a.distanceTo(b));
		assertFalse(a.isInLove() || b.isInLove());
		int skin = baby.getEntityData().get(MirosMinkEntity.DATA_BaseSkin);
		int light = baby.getEntityData().get(MirosMinkEntity.DATA_lightColor);
		// A baby's BaseSkin must fall in 1..11 and its lightColor in 1..6.
		assertTrue(skin >= 1 && skin <= 11, "BaseSkin " + skin);
		assertTrue(light >= 1 && light <= 6, "lightColor " + light);
	}

	@Test
	void J14_aiGoals() {
		// a monster near: the wild mink targets it and hits it for 8
		MirosMinkEntity wild = host.spawnMink(0, 0);
		Zombie zombie = zombie(4.5, 0.5);
		// The loop waits up to 100 ticks for the zombie's health to leave its full 20. One hit of
		// 8 then leaves 20 - 8 = 12, as the next assertions check.
		for (int i = 0; i < 100 && zombie.getHealth() == 20; i++)
			host.ticks(1);
		assertSame(zombie, wild.getTarget());
		assertEquals(12F, zombie.getHealth());

		// defends its owner: whoever hurts the owner becomes the tame mink's target
		MirosMinkEntity guard = host.tameMink(100, 0);
		ServerPlayer stranger = host.addPlayer();
		host.run(() -> stranger.moveTo(104.5, 0, 0.5, 0, 0));
		host.ticks(5);
		// Before anyone hurts the owner, the guard has no target. The stranger then deals 1 damage
		// to the owner, and two ticks later the guard must be targeting the stranger.
		assertNull(guard.getTarget());
		host.run(() -> host.player.hurt(host.level.damageSources().playerAttack(stranger), 1));
		host.ticks(2);
		assertSame(stranger, guard.getTarget());

		// follows a far owner only while following
		MirosMinkEntity follower = host.tameMink(200, 0);
		MirosMinkEntity wanderer = host.tameMink(200, 4);
		clickOff(follower, Items.STICK);
		assertTrue(follower.getEntityData().get(MirosMinkEntity.DATA_MinkIsFollowing));
		// The owner ends up 15.5 blocks from the follower. Over 60 ticks the follower's closest
		// approach must drop below 4, and the unclicked wanderer must never run FollowOwnerGoal.
		moveOwner(215.5, 0.5);
		float closest = follower.distanceTo(host.player);
		for (int i = 0; i < 60; i++) {
			host.ticks(1);
			assertFalse(runs(wanderer.goalSelector, FollowOwnerGoal.class));
			closest = Math.min(closest, follower.distanceTo(host.player));
		}
		assertTrue(closest < 4, "follower came no closer than " + closest);

		// an aggressive mink whose target is gone may fight on
		MirosMinkEntity targetless = host.spawnMink(300, 0);
		host.run(() -> targetless.setAggressive(true));
		assertTrue(host.get(() -> MinkStopAttackingWithOwnerProcedure.execute(targetless)));
	}

	@Test
	void J15_sounds() {
		MirosMinkEntity mink = host.spawnMink(0, 0);
		// The sound list is sliced from index before, so only the three sounds caused here are
		// compared. The 1000-damage hit is lethal, so it gives the death sound rather than a
		// second hurt sound.
		int before = host.level.sounds.size();
		host.run(mink::playAmbientSound);
		host.run(() -> mink.hurt(host.level.damageSources().playerAttack(host.player), 5));
		host.run(() -> mink.hurt(host.level.damageSources().playerAttack(host.player), 1000));
		List<String> played = host.level.sounds.subList(before, host.level.sounds.size()).stream().map(sound -> sound.sound().getLocation().toString()).toList();
		assertEquals(List.of("mirosminks:minkdook", "minecraft:entity.generic.hurt", "minecraft:entity.generic.death"), played);
	}

	@Test
	void lyingMinkStaysWhileFollowingMinkFollowsFarOwner() {
		MirosMinkEntity mink = host.tameMink(0, 0);
		// Up to three stick clicks are tried until the state reads "lay".
		for (int i = 0; i < 3 && !state(mink).equals("lay"); i++)
			clickOff(mink, Items.STICK);
		assertEquals("lay", state(mink));
		moveOwner(15.5, 0.5);
		Zombie zombie = zombie(3.5, 0.5);
		Vec3 lyingAt = mink.position();
		// For 60 ticks no MOVE goal may run, the nearby zombie must not become the target, and the
		// position may drift by less than 0.01 block (1e-4 squared).
		for (int i = 0; i < 60; i++) {
			host.ticks(1);
			assertFalse(moves(mink), "a movement goal runs while walk is cancelled");
		}
		assertNull(mink.getTarget());
		assertTrue(mink.distanceToSqr(lyingAt) < 1e-4);

		// woken to wandering, then following: the follow goal starts for the far owner
		host.run(zombie::discard);
		clickOff(mink, Items.STICK);
		clickOff(mink, Items.STICK);
		// Each clickOff mounts the owner and then dismounts him beside the mink, so he is moved
		// far away again before the follow check.
		moveOwner(15.5, 0.5);
		assertTrue(mink.getEntityData().get(MirosMinkEntity.DATA_MinkIsFollowing));
		// The follow goal has up to 5 ticks to start.
		for (int i = 0; i < 5 && !runs(mink.goalSelector, FollowOwnerGoal.class); i++)
			host.ticks(1);
		assertTrue(runs(mink.goalSelector, FollowOwnerGoal.class));

		// an idle animation stops it until the animation is over
		host.run(() -> {
			mink.getEntityData().set(MirosMinkEntity.DATA_IdleAnimationActive, true);
			mink.getEntityData().set(MirosMinkEntity.DATA_idleCooldown, 40);
		});
		Vec3 idleAt = null;
		// The cooldown is 40 ticks. Position is sampled at tick 10 and must hold through tick 30,
		// and after 45 ticks in all the follow goal must run again.
		for (int i = 0; i < 30; i++) {
			host.ticks(1);
			assertFalse(moves(mink), "a movement goal runs during an idle animation");
			if (i == 10)
				idleAt = mink.position(); // once its last step has died away
		}
		assertTrue(mink.distanceToSqr(idleAt) < 1e-4);
		host.ticks(15);
		assertTrue(runs(mink.goalSelector, FollowOwnerGoal.class));

		// the float goal keeps a mink in water up only while no one rides it
		MirosMinkEntity swimmer = host.tameMink(50, 0);
		host.run(() -> {
			host.level.setWater(swimmer.blockPosition(), true);
			host.player.startRiding(swimmer);
		});
		// After three ticks in the water block with a rider, the mink must be in water without its
		// FloatGoal running. One tick after the rider leaves, the FloatGoal must be running.
		host.ticks(3);
		assertTrue(swimmer.isInWater());
		assertFalse(runs(swimmer.goalSelector, FloatGoal.class));
		host.run(host.player::stopRiding);
		host.ticks(1);
		assertTrue(runs(swimmer.goalSelector, FloatGoal.class));
	}
}
