// Stand-in of Minecraft's LookAtPlayerGoal: now and then a mob looks at the nearest entity of a class (a player) for a while.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
	private static final float PROBABILITY = 0.02F;
	protected final Mob mob;
	protected final Class<? extends LivingEntity> lookAtType;
	protected final float lookDistance;
	@Nullable
	protected LivingEntity lookAt;
	private int lookTime;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
		this.mob = mob;
		this.lookAtType = lookAtType;
		this.lookDistance = lookDistance;
		this.setFlags(EnumSet.of(Goal.Flag.LOOK));
	}

	/**
	 * Always searches by class in this stub; Minecraft's goal first takes the mob's current
	 * target, when it has one, as the entity to look at.
	 */
	@Override
	public boolean canUse() {
		if (this.mob.getRandom().nextFloat() >= PROBABILITY)
			return false;
		LivingEntity nearest = null;
		double best = (double) this.lookDistance * this.lookDistance;
		for (LivingEntity other : this.mob.level().getEntitiesOfClass(this.lookAtType, this.mob.getBoundingBox().inflate(this.lookDistance))) {
			double distance = this.mob.distanceToSqr(other);
			if (other != this.mob && other.isAlive() && distance <= best) {
				nearest = other;
				best = distance;
			}
		}
		this.lookAt = nearest;
		return nearest != null;
	}

	@Override
	public boolean canContinueToUse() {
		return this.lookAt != null && this.lookAt.isAlive() && this.lookTime > 0
				&& this.mob.distanceToSqr(this.lookAt) <= (double) (this.lookDistance * this.lookDistance);
	}

	/** Looks for 40 to 79 ticks. */
	@Override
	public void start() {
		this.lookTime = 40 + this.mob.getRandom().nextInt(40);
	}

	@Override
	public void stop() {
		this.lookAt = null;
	}

	@Override
	public void tick() {
		this.mob.getLookControl().setLookAt(this.lookAt);
		--this.lookTime;
	}
}
