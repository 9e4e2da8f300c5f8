// Stand-in of Minecraft's FollowOwnerGoal: a tamed animal walks to its owner when the owner is farther than the start distance.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;
	private final double speedModifier;
	private final float startDistance;
	private final float stopDistance;
	@Nullable
	private LivingEntity owner;

	public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance) {
		this.tamable = tamable;
		this.speedModifier = speedModifier;
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
		this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		LivingEntity owner = this.tamable.getOwner();
		if (owner == null || !owner.isAlive() || this.tamable.isPassenger())
			return false;
		if (this.tamable.distanceToSqr(owner) < (double) (this.startDistance * this.startDistance))
			return false;
		this.owner = owner;
		return true;
	}

	@Override
	public boolean canContinueToUse() {
		return this.owner != null && this.owner.isAlive() && !this.tamable.isPassenger() && !this.tamable.getNavigation().isDone()
				&& this.tamable.distanceToSqr(this.owner) > (double) (this.stopDistance * this.stopDistance);
	}

	@Override
	public void start() {
		this.tamable.getNavigation().moveTo(this.owner, this.speedModifier);
	}

	@Override
	public void stop() {
		this.owner = null;
		this.tamable.getNavigation().stop();
	}

	@Override
	public void tick() {
		// Only looks at the owner in this stub; Minecraft's goal also re-paths to the owner every
		// 10 ticks and teleports the animal next to the owner once it falls about 12 blocks
		// behind.
		this.tamable.getLookControl().setLookAt(this.owner);
	}
}
