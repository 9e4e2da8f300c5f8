// Stand-in of Minecraft's OwnerHurtByTargetGoal: a tamed animal targets whoever last hurt its owner.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends OwnerTargetGoal {
	public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal);
	}

	@Override
	LivingEntity target(LivingEntity owner) {
		return owner.getLastHurtByMob();
	}

	@Override
	int timestamp(LivingEntity owner) {
		return owner.getLastHurtByMobTimestamp();
	}
}
