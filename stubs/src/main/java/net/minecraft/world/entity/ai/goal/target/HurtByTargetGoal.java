// Stand-in of Minecraft's HurtByTargetGoal: a mob targets whoever last hurt it and may alert others of its class nearby.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private Class<?>[] toIgnoreAlert = new Class<?>[0];
	private boolean alertSameType;
	private int timestamp = -1;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
	}

	/** Only for a new hurt (its timestamp changed since this goal last acted on one) by an attacker not of an ignored class. */
	@Override
	public boolean canUse() {
		LivingEntity attacker = this.mob.getLastHurtByMob();
		if (attacker == null || this.mob.getLastHurtByMobTimestamp() == this.timestamp || isOfAny(attacker, this.toIgnoreDamage))
			return false;
		return this.canAttack(attacker);
	}

	/** Nearby mobs of this mob's class join in, except those of the given classes. */
	public HurtByTargetGoal setAlertOthers(Class<?>... reinforcementsToIgnore) {
		this.alertSameType = true;
		this.toIgnoreAlert = reinforcementsToIgnore;
		return this;
	}

	@Override
	public void start() {
		LivingEntity attacker = this.mob.getLastHurtByMob();
		this.mob.setTarget(attacker);
		this.targetMob = attacker;
		this.timestamp = this.mob.getLastHurtByMobTimestamp();
		if (this.alertSameType && attacker != null)
			this.alertOthers(attacker);
		super.start();
	}

	/** Every other mob of the same class within follow range that has no target and is not ignored takes the attacker as target. */
	protected void alertOthers(LivingEntity attacker) {
		double range = this.getFollowDistance();
		// Minecraft alerts only same-class mobs that have the same owner when tamed and are not
		// allied to the attacker.
		for (Mob other : this.mob.level().getEntitiesOfClass(this.mob.getClass(), this.mob.getBoundingBox().inflate(range))) {
			if (other != this.mob && other != attacker && other.getTarget() == null && this.mob.distanceToSqr(other) <= range * range
					&& !isOfAny(other, this.toIgnoreAlert))
				this.alertOther(other, attacker);
		}
	}

	protected void alertOther(Mob other, LivingEntity attacker) {
		other.setTarget(attacker);
	}

	private static boolean isOfAny(Object entity, Class<?>[] classes) {
		for (Class<?> type : classes) {
			if (type.isAssignableFrom(entity.getClass()))
				return true;
		}
		return false;
	}
}
