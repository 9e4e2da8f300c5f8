// Stand-in of Minecraft's FloatGoal: keeps a mob afloat by pushing it up while it is in water.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class FloatGoal extends Goal {
	private static final double PUSH = 0.04D;
	private final Mob mob;

	public FloatGoal(Mob mob) {
		this.mob = mob;
		this.setFlags(EnumSet.of(Goal.Flag.JUMP));
	}

	@Override
	public boolean canUse() {
		// Unlike Minecraft, this stub ignores lava.
		return this.mob.isInWater();
	}

	@Override
	public void tick() {
		Vec3 motion = this.mob.getDeltaMovement();
		this.mob.setDeltaMovement(new Vec3(motion.x, motion.y + PUSH, motion.z));
	}
}
