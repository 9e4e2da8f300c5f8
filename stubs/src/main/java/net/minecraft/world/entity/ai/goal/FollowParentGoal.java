// Stand-in of Minecraft's FollowParentGoal: a baby animal walks after the nearest adult of its kind.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
	private static final double SEARCH_RANGE = 8.0D;
	private static final double CLOSE_SQR = 9.0D;
	private static final double LOST_SQR = 256.0D;
	private final Animal animal;
	private final double speedModifier;
	@Nullable
	private Animal parent;

	public FollowParentGoal(Animal animal, double speedModifier) {
		this.animal = animal;
		this.speedModifier = speedModifier;
		this.setFlags(EnumSet.of(Goal.Flag.MOVE));
	}

	/** Babies only: finds the nearest adult of the same class within 8 blocks that is not already close. */
	@Override
	public boolean canUse() {
		if (this.animal.getAge() >= 0)
			return false;
		Animal nearest = null;
		double best = Double.MAX_VALUE;
		// Searches 8 blocks in every direction in this stub, while Minecraft's box reaches only 4
		// blocks up and down.
		for (Animal other : this.animal.level().getEntitiesOfClass(this.animal.getClass(), this.animal.getBoundingBox().inflate(SEARCH_RANGE))) {
			double distance = this.animal.distanceToSqr(other);
			if (other != this.animal && other.getAge() >= 0 && distance < best) {
				nearest = other;
				best = distance;
			}
		}
		if (nearest == null || best < CLOSE_SQR)
			return false;
		this.parent = nearest;
		return true;
	}

	@Override
	public boolean canContinueToUse() {
		if (this.animal.getAge() >= 0 || this.parent == null || !this.parent.isAlive())
			return false;
		double distance = this.animal.distanceToSqr(this.parent);
		return distance >= CLOSE_SQR && distance <= LOST_SQR;
	}

	@Override
	public void start() {
		this.animal.getNavigation().moveTo(this.parent, this.speedModifier);
	}

	@Override
	public void stop() {
		this.parent = null;
		this.animal.getNavigation().stop();
	}

	/**
	 * Re-paths only once navigation has finished in this stub; Minecraft's goal instead re-paths
	 * to the parent every 10 ticks.
	 */
	@Override
	public void tick() {
		if (this.animal.getNavigation().isDone())
			this.animal.getNavigation().moveTo(this.parent, this.speedModifier);
	}
}
