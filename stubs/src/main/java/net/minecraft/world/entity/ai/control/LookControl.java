// Stand-in of Minecraft's LookControl: turns a mob's head toward the point a goal asked it to look at this tick.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	protected final Mob mob;
	protected double wantedX;
	protected double wantedY;
	protected double wantedZ;
	/** Ticks the wanted point stays in force; goals set it again each tick while they look. */
	protected int lookAtCooldown;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void setLookAt(Entity entity) {
		this.setLookAt(entity.getX(), entity.getEyeY(), entity.getZ());
	}

	public void setLookAt(double x, double y, double z) {
		this.wantedX = x;
		this.wantedY = y;
		this.wantedZ = z;
		this.lookAtCooldown = 2;
	}

	/** Turns head yaw and pitch to the wanted point while it is in force, else brings the head back in line with the body. */
	public void tick() {
		// Points the head at once, unlike Minecraft, which turns it a limited angle per tick.
		if (this.lookAtCooldown > 0) {
			--this.lookAtCooldown;
			double dx = this.wantedX - this.mob.getX();
			double dy = this.wantedY - this.mob.getEyeY();
			double dz = this.wantedZ - this.mob.getZ();
			double horizontal = Math.sqrt(dx * dx + dz * dz);
			if (horizontal > 1.0E-5D)
				this.mob.yHeadRot = (float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
			this.mob.setXRot((float) -(Math.atan2(dy, horizontal) * (180.0D / Math.PI)));
		} else {
			this.mob.yHeadRot = this.mob.yBodyRot;
			this.mob.setXRot(0.0F);
		}
	}
}
