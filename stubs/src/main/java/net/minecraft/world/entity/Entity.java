// Stand-in of Minecraft's Entity: position, motion, riding, synced data and saving of anything in a level.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final EntityType<?> type;
	private Level level;
	private UUID uuid = UUID.randomUUID();
	protected final RandomSource random = RandomSource.create();
	protected final SynchedEntityData entityData;
	private double x, y, z;
	public double xo, yo, zo;
	private float yRot, xRot;
	public float yRotO, xRotO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround;
	private boolean removed;
	public int tickCount;
	private final List<Entity> passengers = new ArrayList<>();
	@Nullable
	private Entity vehicle;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		defineSynchedData(builder);
		this.entityData = builder.build();
	}

	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

	protected abstract void readAdditionalSaveData(CompoundTag compound);

	protected abstract void addAdditionalSaveData(CompoundTag compound);

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public UUID getUUID() {
		return uuid;
	}

	public RandomSource getRandom() {
		return random;
	}

	public DamageSources damageSources() {
		return level.damageSources();
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setPos(Vec3 pos) {
		setPos(pos.x, pos.y, pos.z);
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.xo = x;
		this.yo = y;
		this.zo = z;
		setYRot(yRot);
		setXRot(xRot);
		this.yRotO = yRot;
		this.xRotO = xRot;
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	protected void setRot(float yRot, float xRot) {
		setYRot(yRot % 360.0F);
		setXRot(xRot % 360.0F);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public void push(double x, double y, double z) {
		setDeltaMovement(deltaMovement.add(x, y, z));
	}

	/**
	 * Moves by the given amount; the ground is the top of the solid world at y = 0.
	 */
	public void move(Vec3 movement) {
		double newY = y + movement.y;
		onGround = newY <= 0 && movement.y <= 0;
		if (newY < 0)
			newY = 0;
		setPos(x + movement.x, newY, z + movement.z);
		if (onGround && deltaMovement.y < 0)
			deltaMovement = new Vec3(deltaMovement.x, 0, deltaMovement.z);
	}

	public boolean onGround() {
		return onGround;
	}

	public Vec3 getLookAngle() {
		float pitch = xRot * ((float) Math.PI / 180F);
		float yaw = -yRot * ((float) Math.PI / 180F);
		double horizontal = Math.cos(pitch);
		return new Vec3(Math.sin(yaw) * horizontal, -Math.sin(pitch), Math.cos(yaw) * horizontal);
	}

	public float getBbWidth() {
		// Always the type's width; Minecraft uses the entity's current dimensions, which change
		// with pose and baby scale.
		return type.getWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	public float getEyeHeight() {
		return getBbHeight() * 0.85F;
	}

	public double getEyeY() {
		return y + getEyeHeight();
	}

	public AABB getBoundingBox() {
		double half = getBbWidth() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + getBbHeight(), z + half);
	}

	public double distanceToSqr(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(Entity entity) {
		return distanceToSqr(entity.x, entity.y, entity.z);
	}

	public double distanceToSqr(Vec3 pos) {
		return distanceToSqr(pos.x, pos.y, pos.z);
	}

	public float distanceTo(Entity entity) {
		return (float) Math.sqrt(distanceToSqr(entity));
	}

	public boolean isInWater() {
		// Looks only at the block at the feet when called; Minecraft reads a flag set each tick
		// from fluid touching the bounding box.
		return level.isWaterAt(blockPosition());
	}

	public boolean isUnderWater() {
		return level.isWaterAt(BlockPos.containing(x, getEyeY(), z));
	}

	public boolean isInWaterRainOrBubble() {
		return isInWater() || level.isRainingAt(blockPosition());
	}

	/**
	 * Swimming is sprinting under water, and nothing sprints here.
	 */
	public boolean isSwimming() {
		return false;
	}

	public boolean isPushedByFluid() {
		return true;
	}

	public boolean isAlive() {
		return !removed;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void discard() {
		removed = true;
		ejectPassengers();
		stopRiding();
	}

	public void tick() {
		baseTick();
	}

	public void baseTick() {
		// Only records the last rotation; Minecraft's base tick also handles fire, water state,
		// portals and falling out of the world.
		xRotO = xRot;
		yRotO = yRot;
	}

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public boolean isInvulnerableTo(DamageSource source) {
		// Only removal makes it invulnerable here; Minecraft also checks the invulnerable flag,
		// fire immunity and fall-immune types.
		return removed;
	}

	public void handleEntityEvent(byte id) {
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	@Nullable
	public ItemEntity spawnAtLocation(ItemStack stack) {
		if (stack.isEmpty() || level.isClientSide())
			return null;
		ItemEntity item = new ItemEntity(level, x, y, z, stack);
		item.setPickUpDelay(10);
		level.addFreshEntity(item);
		return item;
	}

	// Riding

	public boolean startRiding(Entity vehicle) {
		// No check of the vehicle's own riding chain, which Minecraft uses to refuse mounting
		// something that rides this entity.
		if (vehicle == this || this.vehicle == vehicle || !vehicle.canAddPassenger(this))
			return false;
		if (isPassenger())
			stopRiding();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		vehicle.positionRider(this);
		return true;
	}

	public void stopRiding() {
		if (vehicle != null) {
			Entity old = vehicle;
			vehicle = null;
			old.passengers.remove(this);
			// Always puts the rider one width along x; Minecraft's base Entity keeps its position
			// and living riders ask the vehicle where to dismount.
			setPos(old.getX() + old.getBbWidth(), old.getY(), old.getZ());
		}
	}

	public void ejectPassengers() {
		for (Entity passenger : List.copyOf(passengers))
			passenger.stopRiding();
	}

	protected boolean canAddPassenger(Entity passenger) {
		return passengers.isEmpty();
	}

	public boolean isPassenger() {
		return vehicle != null;
	}

	public boolean isVehicle() {
		return !passengers.isEmpty();
	}

	@Nullable
	public Entity getVehicle() {
		return vehicle;
	}

	public List<Entity> getPassengers() {
		return List.copyOf(passengers);
	}

	protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dimensions, float partialTick) {
		return new Vec3(0, dimensions.height(), 0);
	}

	public void positionRider(Entity passenger) {
		passenger.setPos(position().add(getPassengerAttachmentPoint(passenger, type.getDimensions(), 1.0F)));
	}

	/**
	 * A passenger's tick: it keeps no motion of its own and is carried to its seat.
	 */
	public void rideTick() {
		setDeltaMovement(Vec3.ZERO);
		tick();
		if (vehicle != null)
			vehicle.positionRider(this);
	}

	// Saving

	public CompoundTag saveWithoutId(CompoundTag compound) {
		// These keys differ from Minecraft, which saves position in a Pos list, rotation in
		// Rotation, and also motion, fire, air and OnGround.
		compound.putDouble("PosX", x);
		compound.putDouble("PosY", y);
		compound.putDouble("PosZ", z);
		compound.putFloat("YRot", yRot);
		compound.putFloat("XRot", xRot);
		compound.putUUID("UUID", uuid);
		addAdditionalSaveData(compound);
		return compound;
	}

	public void load(CompoundTag compound) {
		moveTo(compound.getDouble("PosX"), compound.getDouble("PosY"), compound.getDouble("PosZ"), compound.getFloat("YRot"), compound.getFloat("XRot"));
		if (compound.hasUUID("UUID"))
			uuid = compound.getUUID("UUID");
		readAdditionalSaveData(compound);
	}
}
