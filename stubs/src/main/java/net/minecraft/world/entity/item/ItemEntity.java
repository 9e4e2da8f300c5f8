// Stand-in of Minecraft's ItemEntity: a dropped item stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
	private static final EntityDataAccessor<ItemStack> DATA_ITEM = SynchedEntityData.defineId(ItemEntity.class, new EntityDataSerializer<>(ItemStack.class));
	private int pickupDelay;

	public ItemEntity(EntityType<ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		setItem(stack);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		builder.define(DATA_ITEM, ItemStack.EMPTY);
	}

	public ItemStack getItem() {
		return entityData.get(DATA_ITEM);
	}

	public void setItem(ItemStack stack) {
		entityData.set(DATA_ITEM, stack);
	}

	public void setPickUpDelay(int ticks) {
		pickupDelay = ticks;
	}

	public int getPickUpDelay() {
		return pickupDelay;
	}

	@Override
	public void tick() {
		super.tick();
		if (pickupDelay > 0)
			pickupDelay--;
		// Falls straight down only, while Minecraft's item entities also slide, slow by friction,
		// merge with nearby stacks and despawn.
		move(new Vec3(0, getDeltaMovement().y - 0.04, 0));
		setDeltaMovement(0, onGround() ? 0 : getDeltaMovement().y - 0.04, 0);
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag compound) {
		// Only the pickup delay is saved, while Minecraft also saves the item, its age and health.
		compound.putInt("PickupDelay", pickupDelay);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag compound) {
		pickupDelay = compound.getInt("PickupDelay");
	}
}
