// Stand-in of Minecraft's TargetGoal: base of the goals that choose a mob's target, and keep it while it stays attackable.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	private static final int UNSEEN_MEMORY_TICKS = 60;
	protected final Mob mob;
	protected final boolean mustSee;
	@Nullable
	protected LivingEntity targetMob;
	private int unseenTicks;

	public TargetGoal(Mob mob, boolean mustSee) {
		this.mob = mob;
		this.mustSee = mustSee;
		this.setFlags(EnumSet.of(Goal.Flag.TARGET));
	}

	/** Keeps the target while it lives, can be attacked, is in follow range and, if sight is needed, has been seen in the last 60 ticks. */
	@Override
	public boolean canContinueToUse() {
		LivingEntity target = this.mob.getTarget();
		if (target == null)
			target = this.targetMob;
		// Minecraft also drops a target on this mob's team or an invulnerable player.
		if (target == null || !target.isAlive() || !this.mob.canAttack(target))
			return false;
		double range = this.getFollowDistance();
		if (this.mob.distanceToSqr(target) > range * range)
			return false;
		if (this.mustSee) {
			if (this.mob.getSensing().hasLineOfSight(target))
				this.unseenTicks = 0;
			else if (++this.unseenTicks > UNSEEN_MEMORY_TICKS)
				return false;
		}
		this.mob.setTarget(target);
		return true;
	}

	protected double getFollowDistance() {
		return this.mob.getAttributeValue(Attributes.FOLLOW_RANGE);
	}

	@Override
	public void start() {
		this.unseenTicks = 0;
	}

	@Override
	public void stop() {
		this.mob.setTarget(null);
		this.targetMob = null;
	}

	/** Whether this mob may take the entity as its target: alive, not itself, attackable, in follow range and, if sight is needed, seen. */
	protected boolean canAttack(@Nullable LivingEntity target) {
		if (target == null || target == this.mob || !target.isAlive() || !this.mob.canAttack(target))
			return false;
		double range = this.getFollowDistance();
		if (this.mob.distanceToSqr(target) > range * range)
			return false;
		return !this.mustSee || this.mob.getSensing().hasLineOfSight(target);
	}
}
