// Stand-in of Minecraft's Animal: an ageable mob that eats its food, falls in love and breeds.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * This stub ignores the player, while Minecraft's setInLove also records them as the love cause,
 * who is credited when the pair breeds.
 */
public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	public abstract boolean isFood(ItemStack stack);

	@Override
	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (isFood(stack)) {
			if (!level().isClientSide() && getAge() == 0 && canFallInLove()) {
				usePlayerItem(player, hand, stack);
				setInLove(player);
				return InteractionResult.SUCCESS;
			}
			if (isBaby()) {
				usePlayerItem(player, hand, stack);
				ageUp((int) (-getAge() / 20 * 0.1F));
				return InteractionResult.sidedSuccess(level().isClientSide());
			}
		}
		return super.mobInteract(player, hand);
	}

	protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) {
		if (!player.hasInfiniteMaterials())
			stack.shrink(1);
	}

	public boolean canFallInLove() {
		return inLove <= 0;
	}

	public void setInLove(@Nullable Player player) {
		inLove = 600;
		level().broadcastEntityEvent(this, (byte) 18);
	}

	public boolean isInLove() {
		return inLove > 0;
	}

	public void resetLove() {
		inLove = 0;
	}

	public boolean canMate(Animal other) {
		return other != this && other.getClass() == getClass() && isInLove() && other.isInLove();
	}

	/**
	 * Makes the offspring a baby beside this parent, puts both parents on their breeding cooldown
	 * and ends their love.
	 */
	public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
		// Drops no experience and awards no statistics, while Minecraft's parents also drop
		// experience orbs after breeding.
		AgeableMob child = getBreedOffspring(level, partner);
		if (child == null)
			return;
		child.setBaby(true);
		child.moveTo(getX(), getY(), getZ(), 0.0F, 0.0F);
		setAge(6000);
		partner.setAge(6000);
		resetLove();
		partner.resetLove();
		level.addFreshEntityWithPassengers(child);
		level.broadcastEntityEvent(this, (byte) 18);
	}

	@Override
	public void handleEntityEvent(byte id) {
		// Shows one heart at a fixed spot, while Minecraft scatters seven hearts around the
		// animal.
		if (id == 18)
			level().addParticle(ParticleTypes.HEART, getX(), getY() + 1, getZ(), 0, 0, 0);
		else
			super.handleEntityEvent(id);
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		resetLove();
		return super.hurt(source, amount);
	}

	@Override
	public void aiStep() {
		super.aiStep();
		if (getAge() != 0)
			inLove = 0;
		if (inLove > 0)
			inLove--;
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.putInt("InLove", inLove);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		inLove = compound.getInt("InLove");
	}
}
