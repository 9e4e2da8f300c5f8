// Stand-in of Minecraft's TamableAnimal: an animal that a player can tame and own.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private static final EntityDataAccessor<Boolean> DATA_TAME = SynchedEntityData.defineId(TamableAnimal.class, EntityDataSerializers.BOOLEAN);
	@Nullable
	private UUID ownerUUID;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_TAME, false);
	}

	public boolean isTame() {
		return entityData.get(DATA_TAME);
	}

	/**
	 * The second argument is ignored here, while Minecraft calls applyTamingSideEffects when it is
	 * true.
	 */
	public void setTame(boolean tame, boolean applyTamingSideEffects) {
		entityData.set(DATA_TAME, tame);
	}

	public void tame(Player player) {
		setTame(true, true);
		setOwnerUUID(player.getUUID());
	}

	@Nullable
	public UUID getOwnerUUID() {
		return ownerUUID;
	}

	public void setOwnerUUID(@Nullable UUID ownerUUID) {
		this.ownerUUID = ownerUUID;
	}

	@Nullable
	public LivingEntity getOwner() {
		return ownerUUID == null ? null : level().getPlayerByUUID(ownerUUID);
	}

	public boolean isOwnedBy(LivingEntity entity) {
		return entity == getOwner();
	}

	/**
	 * Event 7 shows hearts for a successful taming, event 6 smoke for a failed one.
	 */
	@Override
	public void handleEntityEvent(byte id) {
		if (id == 7 || id == 6)
			level().addParticle(id == 7 ? ParticleTypes.HEART : ParticleTypes.SMOKE, getX(), getY() + 1, getZ(), 0, 0, 0);
		else
			super.handleEntityEvent(id);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		if (ownerUUID != null)
			compound.putUUID("Owner", ownerUUID);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		if (compound.hasUUID("Owner")) {
			setOwnerUUID(compound.getUUID("Owner"));
			setTame(true, false);
		}
	}
}
