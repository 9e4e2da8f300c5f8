// Stand-in of Minecraft's OwnerHurtByTargetGoal: a tamed animal targets whoever last hurt its owner.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	@Nullable
	private LivingEntity ownerLastHurtBy;
	private int timestamp = -1;

	public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal, false);
		this.tameAnimal = tameAnimal;
	}

	/** Only for a new hurt of the owner (its timestamp changed since this goal last acted on one). */
	@Override
	public boolean canUse() {
		if (!this.tameAnimal.isTame())
			return false;
		LivingEntity owner = this.tameAnimal.getOwner();
		if (owner == null)
			return false;
		this.ownerLastHurtBy = owner.getLastHurtByMob();
		return owner.getLastHurtByMobTimestamp() != this.timestamp && this.canAttack(this.ownerLastHurtBy)
				&& this.tameAnimal.wantsToAttack(this.ownerLastHurtBy, owner);
	}

	@Override
	public void start() {
		this.mob.setTarget(this.ownerLastHurtBy);
		LivingEntity owner = this.tameAnimal.getOwner();
		if (owner != null)
			this.timestamp = owner.getLastHurtByMobTimestamp();
		super.start();
	}
}
