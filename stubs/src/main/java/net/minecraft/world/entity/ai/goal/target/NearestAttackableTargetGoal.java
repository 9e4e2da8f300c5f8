// Stand-in of Minecraft's NearestAttackableTargetGoal: targets the nearest attackable entity of a class in follow range.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> targetType;
	@Nullable
	protected LivingEntity target;

	/** mustReach is taken but not checked: on the stand-in's flat ground every entity can be walked to in a straight line. */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		super(mob, mustSee);
		this.targetType = targetType;
	}

	@Override
	public boolean canUse() {
		// Searches on every call, while Minecraft searches on average once per 10 calls.
		this.findTarget();
		return this.target != null;
	}

	protected void findTarget() {
		double range = this.getFollowDistance();
		LivingEntity nearest = null;
		double best = Double.MAX_VALUE;
		for (T candidate : this.mob.level().getEntitiesOfClass(this.targetType, this.mob.getBoundingBox().inflate(range))) {
			double distance = this.mob.distanceToSqr(candidate);
			if (distance < best && this.canAttack(candidate)) {
				nearest = candidate;
				best = distance;
			}
		}
		this.target = nearest;
	}

	@Override
	public void start() {
		this.mob.setTarget(this.target);
		super.start();
	}
}
