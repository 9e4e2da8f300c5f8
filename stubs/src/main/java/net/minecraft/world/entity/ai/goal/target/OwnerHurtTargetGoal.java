// Stand-in of Minecraft's OwnerHurtTargetGoal: a tamed animal targets whatever its owner last hurt.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	@Nullable
	private LivingEntity ownerLastHurt;
	private int timestamp = -1;

	public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal, false);
		this.tameAnimal = tameAnimal;
	}

	/** Only for a new hit by the owner (its timestamp changed since this goal last acted on one). */
	@Override
	public boolean canUse() {
		if (!this.tameAnimal.isTame())
			return false;
		LivingEntity owner = this.tameAnimal.getOwner();
		if (owner == null)
			return false;
		this.ownerLastHurt = owner.getLastHurtMob();
		return owner.getLastHurtMobTimestamp() != this.timestamp && this.canAttack(this.ownerLastHurt)
				&& this.tameAnimal.wantsToAttack(this.ownerLastHurt, owner);
	}

	@Override
	public void start() {
		this.mob.setTarget(this.ownerLastHurt);
		LivingEntity owner = this.tameAnimal.getOwner();
		if (owner != null)
			this.timestamp = owner.getLastHurtMobTimestamp();
		super.start();
	}
}
