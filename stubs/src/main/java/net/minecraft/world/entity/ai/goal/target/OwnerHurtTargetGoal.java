// Stand-in of Minecraft's OwnerHurtTargetGoal: a tamed animal targets whatever its owner last hurt.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtTargetGoal extends OwnerTargetGoal {
	public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal);
	}

	@Override
	LivingEntity target(LivingEntity owner) {
		return owner.getLastHurtMob();
	}

	@Override
	int timestamp(LivingEntity owner) {
		return owner.getLastHurtMobTimestamp();
	}
}
