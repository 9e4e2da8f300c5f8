// Stand-in of Minecraft's BreedGoal: an animal in love walks to a mate of its kind and, after a while close together, they breed.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class BreedGoal extends Goal {
	private static final double SEARCH_RANGE = 8.0D;
	private static final double CLOSE_SQR = 9.0D;
	private static final int BREED_TICKS = 60;
	protected final Animal animal;
	protected final Level level;
	private final Class<? extends Animal> partnerClass;
	private final double speedModifier;
	@Nullable
	protected Animal partner;
	private int loveTime;

	public BreedGoal(Animal animal, double speedModifier) {
		this.animal = animal;
		this.level = animal.level();
		this.partnerClass = animal.getClass();
		this.speedModifier = speedModifier;
		this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		if (!this.animal.isInLove())
			return false;
		this.partner = this.getFreePartner();
		return this.partner != null;
	}

	@Override
	public boolean canContinueToUse() {
		return this.partner != null && this.partner.isAlive() && this.partner.isInLove() && this.animal.isInLove();
	}

	@Override
	public void stop() {
		this.partner = null;
		this.loveTime = 0;
		this.animal.getNavigation().stop();
	}

	/** Walks to the partner; counts the ticks spent within 3 blocks of it and breeds at 60. */
	@Override
	public void tick() {
		this.animal.getLookControl().setLookAt(this.partner);
		this.animal.getNavigation().moveTo(this.partner, this.speedModifier);
		if (this.animal.distanceToSqr(this.partner) < CLOSE_SQR) {
			++this.loveTime;
			if (this.loveTime >= BREED_TICKS)
				this.breed();
		}
	}

	/** The nearest other animal of the same class within 8 blocks that this one can mate with. */
	@Nullable
	private Animal getFreePartner() {
		Animal nearest = null;
		double best = Double.MAX_VALUE;
		for (Animal other : this.level.getEntitiesOfClass(this.partnerClass, this.animal.getBoundingBox().inflate(SEARCH_RANGE))) {
			double distance = this.animal.distanceToSqr(other);
			if (other != this.animal && distance <= SEARCH_RANGE * SEARCH_RANGE && this.animal.canMate(other) && distance < best) {
				nearest = other;
				best = distance;
			}
		}
		return nearest;
	}

	protected void breed() {
		if (this.level instanceof ServerLevel serverLevel)
			this.animal.spawnChildFromBreeding(serverLevel, this.partner);
	}
}
