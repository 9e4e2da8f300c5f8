// Stand-in of Minecraft's RandomStrollGoal: now and then a mob on land walks to a random point nearby.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
	protected static final int HORIZONTAL_RANGE = 10;
	protected final PathfinderMob mob;
	protected final double speedModifier;
	protected final int interval;
	protected double wantedX;
	protected double wantedY;
	protected double wantedZ;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.interval = interval;
		this.setFlags(EnumSet.of(Goal.Flag.MOVE));
	}

	/** On average once per interval ticks, when a point to go to is found. */
	@Override
	public boolean canUse() {
		if (this.mob.isVehicle() || this.mob.getRandom().nextInt(this.interval) != 0)
			return false;
		Vec3 pos = this.getPosition();
		if (pos == null)
			return false;
		this.wantedX = pos.x;
		this.wantedY = pos.y;
		this.wantedZ = pos.z;
		return true;
	}

	/** A random point within 10 blocks on the mob's level, or none while the mob is in water. */
	@Nullable
	protected Vec3 getPosition() {
		if (this.mob.isInWater())
			return null;
		RandomSource random = this.mob.getRandom();
		// Stays at the mob's height, while Minecraft picks a reachable point up to 7 blocks up or
		// down.
		return new Vec3(this.mob.getX() + random.nextInt(2 * HORIZONTAL_RANGE + 1) - HORIZONTAL_RANGE, this.mob.getY(),
				this.mob.getZ() + random.nextInt(2 * HORIZONTAL_RANGE + 1) - HORIZONTAL_RANGE);
	}

	@Override
	public boolean canContinueToUse() {
		return !this.mob.getNavigation().isDone() && !this.mob.isVehicle();
	}

	@Override
	public void start() {
		this.mob.getNavigation().moveTo(this.wantedX, this.wantedY, this.wantedZ, this.speedModifier);
	}

	@Override
	public void stop() {
		this.mob.getNavigation().stop();
	}
}
