// Stand-in of Minecraft's RandomLookAroundGoal: now and then an idle mob looks in a random direction for a second or two.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	private static final float PROBABILITY = 0.02F;
	private final Mob mob;
	private double relX;
	private double relZ;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
		this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		return this.mob.getRandom().nextFloat() < PROBABILITY;
	}

	@Override
	public boolean canContinueToUse() {
		return this.lookTime >= 0;
	}

	/** Picks a random direction and a time of 20 to 39 ticks. */
	@Override
	public void start() {
		double angle = Math.PI * 2.0D * this.mob.getRandom().nextDouble();
		this.relX = Math.cos(angle);
		this.relZ = Math.sin(angle);
		this.lookTime = 20 + this.mob.getRandom().nextInt(20);
	}

	@Override
	public void tick() {
		--this.lookTime;
		this.mob.getLookControl().setLookAt(this.mob.getX() + this.relX, this.mob.getEyeY(), this.mob.getZ() + this.relZ);
	}
}
