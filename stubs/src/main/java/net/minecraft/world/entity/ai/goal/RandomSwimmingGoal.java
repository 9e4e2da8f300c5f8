// Stand-in of Minecraft's RandomSwimmingGoal: now and then a mob in water swims to a random water point nearby.
package net.minecraft.world.entity.ai.goal;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomSwimmingGoal extends RandomStrollGoal {
	private static final int VERTICAL_RANGE = 7;
	private static final int TRIES = 10;

	public RandomSwimmingGoal(PathfinderMob mob, double speedModifier, int interval) {
		super(mob, speedModifier, interval);
	}

	/** Only while in water: up to 10 random points within 10 blocks across and 7 up or down, the first that is water. */
	@Nullable
	@Override
	protected Vec3 getPosition() {
		if (!this.mob.isInWater())
			return null;
		RandomSource random = this.mob.getRandom();
		for (int i = 0; i < TRIES; i++) {
			Vec3 pos = new Vec3(this.mob.getX() + random.nextInt(2 * HORIZONTAL_RANGE + 1) - HORIZONTAL_RANGE,
					this.mob.getY() + random.nextInt(2 * VERTICAL_RANGE + 1) - VERTICAL_RANGE,
					this.mob.getZ() + random.nextInt(2 * HORIZONTAL_RANGE + 1) - HORIZONTAL_RANGE);
			if (this.mob.level().isWaterAt(BlockPos.containing(pos.x, pos.y, pos.z)))
				return pos;
		}
		return null;
	}
}
