// Stand-in of Minecraft's PathNavigation: walks a mob in a straight line to a point or an entity, by turning it and setting its forward input.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
	/** Squared horizontal distance at which the mob has arrived (about one block). */
	private static final double ARRIVED_SQR = 1.0D;
	protected final Mob mob;
	@Nullable
	private Entity targetEntity;
	private boolean hasTarget;
	private double targetX;
	private double targetY;
	private double targetZ;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	/** Starts walking to the point; false (and nothing to do) when the mob is already there. */
	public boolean moveTo(double x, double y, double z, double speedModifier) {
		this.targetEntity = null;
		return this.begin(x, y, z, speedModifier);
	}

	/** Starts walking to the entity, following it as it moves; false when the mob is already by it. */
	public boolean moveTo(Entity entity, double speedModifier) {
		this.targetEntity = entity;
		return this.begin(entity.getX(), entity.getY(), entity.getZ(), speedModifier);
	}

	private boolean begin(double x, double y, double z, double speedModifier) {
		this.targetX = x;
		this.targetY = y;
		this.targetZ = z;
		this.speedModifier = speedModifier;
		this.hasTarget = true;
		if (this.arrived()) {
			this.stop();
			return false;
		}
		return true;
	}

	public boolean isDone() {
		return !this.hasTarget;
	}

	public void stop() {
		if (this.hasTarget) {
			this.hasTarget = false;
			this.targetEntity = null;
			this.mob.setZza(0.0F);
		}
	}

	/** Each tick: re-reads a moving target, stops within about a block, else faces the target and walks at speedModifier times the mob's movement speed. */
	public void tick() {
		if (!this.hasTarget)
			return;
		if (this.targetEntity != null) {
			if (!this.targetEntity.isAlive() || this.targetEntity.isRemoved()) {
				this.stop();
				return;
			}
			this.targetX = this.targetEntity.getX();
			this.targetY = this.targetEntity.getY();
			this.targetZ = this.targetEntity.getZ();
		}
		if (this.arrived()) {
			this.stop();
			return;
		}
		// Heads straight at the target through any blocks, while Minecraft follows a computed path
		// through a MoveControl that caps the turn per tick.
		double dx = this.targetX - this.mob.getX();
		double dz = this.targetZ - this.mob.getZ();
		float yaw = (float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
		this.mob.setYRot(yaw);
		this.mob.yBodyRot = yaw;
		this.mob.yHeadRot = yaw;
		this.mob.setSpeed((float) (this.speedModifier * this.mob.getAttributeValue(Attributes.MOVEMENT_SPEED)));
		this.mob.setZza(1.0F);
	}

	private boolean arrived() {
		double dx = this.targetX - this.mob.getX();
		double dz = this.targetZ - this.mob.getZ();
		return dx * dx + dz * dz < ARRIVED_SQR;
	}
}
