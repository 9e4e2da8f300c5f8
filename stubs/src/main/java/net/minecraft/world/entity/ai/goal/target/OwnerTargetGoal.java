// Stand-in of the part Minecraft's two owner target goals share: a tamed animal targets a mob picked from its owner's combat memory, once per new hit.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

abstract class OwnerTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	@Nullable
	private LivingEntity ownerTarget;
	private int timestamp = -1;

	OwnerTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal, false);
		this.tameAnimal = tameAnimal;
	}

	@Nullable
	abstract LivingEntity target(LivingEntity owner);

	abstract int timestamp(LivingEntity owner);

	/** Only for a new hit (its timestamp changed since this goal last acted on one). */
	@Override
	public boolean canUse() {
		// Unlike Minecraft, a pet that was ordered to sit still passes here.
		if (!this.tameAnimal.isTame())
			return false;
		LivingEntity owner = this.tameAnimal.getOwner();
		if (owner == null)
			return false;
		this.ownerTarget = target(owner);
		return timestamp(owner) != this.timestamp && this.canAttack(this.ownerTarget) && this.tameAnimal.wantsToAttack(this.ownerTarget, owner);
	}

	@Override
	public void start() {
		this.mob.setTarget(this.ownerTarget);
		LivingEntity owner = this.tameAnimal.getOwner();
		if (owner != null)
			this.timestamp = timestamp(owner);
		super.start();
	}
}
