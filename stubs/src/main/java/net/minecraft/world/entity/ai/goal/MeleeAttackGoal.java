// Stand-in of Minecraft's MeleeAttackGoal: walks the mob to its target and hits it whenever an attack can land.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	private static final int ATTACK_INTERVAL = 20;
	protected final PathfinderMob mob;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		LivingEntity target = this.mob.getTarget();
		return target != null && target.isAlive();
	}

	/** Keeps chasing while the target lives and, unless told to follow unseen targets, while it is in sight. */
	@Override
	public boolean canContinueToUse() {
		LivingEntity target = this.mob.getTarget();
		if (target == null || !target.isAlive())
			return false;
		// Minecraft instead keeps a goal that does not follow unseen targets going only while its
		// path runs, and drops spectator or creative players.
		return this.followingTargetEvenIfNotSeen || this.mob.getSensing().hasLineOfSight(target);
	}

	@Override
	public void start() {
		this.mob.getNavigation().moveTo(this.mob.getTarget(), this.speedModifier);
		this.mob.setAggressive(true);
		this.ticksUntilNextAttack = 0;
	}

	@Override
	public void stop() {
		this.mob.setAggressive(false);
		this.mob.getNavigation().stop();
	}

	@Override
	public void tick() {
		LivingEntity target = this.mob.getTarget();
		if (target == null)
			return;
		this.mob.getLookControl().setLookAt(target);
		if (this.mob.getNavigation().isDone())
			this.mob.getNavigation().moveTo(target, this.speedModifier);
		this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
		this.checkAndPerformAttack(target);
	}

	protected void checkAndPerformAttack(LivingEntity target) {
		if (this.canPerformAttack(target)) {
			this.resetAttackCooldown();
			this.mob.doHurtTarget(target);
		}
	}

	/** By default the target must be within twice the mob's width (plus the target's width, squared) and in sight. */
	protected boolean canPerformAttack(LivingEntity target) {
		double reach = this.mob.getBbWidth() * 2.0F;
		double reachSqr = reach * reach + target.getBbWidth();
		return this.isTimeToAttack() && this.mob.distanceToSqr(target) <= reachSqr && this.mob.getSensing().hasLineOfSight(target);
	}

	protected void resetAttackCooldown() {
		this.ticksUntilNextAttack = ATTACK_INTERVAL;
	}

	protected boolean isTimeToAttack() {
		return this.ticksUntilNextAttack <= 0;
	}

}
