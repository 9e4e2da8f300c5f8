// Stand-in of Minecraft's LivingEntity: health, attributes, effects, damage, death and movement by input.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.fluids.FluidType;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
	private final ItemStack[] handItems = {ItemStack.EMPTY, ItemStack.EMPTY};
	private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.FLOAT);
	private float speed;
	protected boolean dead;
	public float yBodyRot, yBodyRotO, yHeadRot, yHeadRotO;
	public int hurtTime, deathTime;
	public float xxa, yya, zza;
	public final WalkAnimationState walkAnimation = new WalkAnimationState();
	@Nullable
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	@Nullable
	private LivingEntity lastHurtMob;
	private int lastHurtMobTimestamp;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		setHealth(getMaxHealth());
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		builder.define(DATA_HEALTH_ID, 1.0F);
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.SAFE_FALL_DISTANCE).add(Attributes.STEP_HEIGHT)
				.add(NeoForgeMod.SWIM_SPEED);
	}

	// Attributes and health

	public AttributeMap getAttributes() {
		return attributes;
	}

	@Nullable
	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.getValue(attribute);
	}

	public float getHealth() {
		return entityData.get(DATA_HEALTH_ID);
	}

	public void setHealth(float health) {
		entityData.set(DATA_HEALTH_ID, Math.max(0, Math.min(health, getMaxHealth())));
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public void heal(float amount) {
		if (getHealth() > 0)
			setHealth(getHealth() + amount);
	}

	public int getArmorValue() {
		return (int) getAttributeValue(Attributes.ARMOR);
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && getHealth() > 0;
	}

	public boolean isBaby() {
		return false;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public void setZza(float zza) {
		this.zza = zza;
	}

	// Hands

	public ItemStack getItemInHand(InteractionHand hand) {
		return handItems[hand.ordinal()];
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		handItems[hand.ordinal()] = stack;
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	// Effects

	public boolean addEffect(MobEffectInstance effect) {
		activeEffects.put(effect.getEffect(), effect);
		return true;
	}

	@Nullable
	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect);
	}

	// Combat memory

	@Nullable
	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	@Nullable
	public LivingEntity getLastHurtMob() {
		return lastHurtMob;
	}

	public int getLastHurtMobTimestamp() {
		return lastHurtMobTimestamp;
	}

	public void setLastHurtByMob(@Nullable LivingEntity mob) {
		this.lastHurtByMob = mob;
		this.lastHurtByMobTimestamp = tickCount;
	}

	public void setLastHurtMob(Entity entity) {
		if (entity instanceof LivingEntity living) {
			this.lastHurtMob = living;
			this.lastHurtMobTimestamp = tickCount;
		}
	}

	public boolean canAttack(LivingEntity target) {
		return target != this && target.isAlive() && !(target instanceof net.minecraft.world.entity.player.Player player && player.isCreative());
	}

	/**
	 * This stub only checks that both are in the same level and closer than 128 blocks; Minecraft
	 * also casts a ray and returns false when blocks are in the way.
	 */
	public boolean hasLineOfSight(Entity entity) {
		return entity.level() == level() && distanceToSqr(entity) < 128 * 128;
	}

	// Damage and death

	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (isInvulnerableTo(source) || level().isClientSide() || dead || getHealth() <= 0)
			return false;
		if (source.getEntity() instanceof LivingEntity attacker)
			setLastHurtByMob(attacker);
		float armor = getArmorValue();
		float damage = amount * (1.0F - Math.min(20.0F, Math.max(armor / 5.0F, armor - amount / 2.0F)) / 25.0F);
		hurtTime = 10;
		setHealth(getHealth() - damage);
		if (getHealth() <= 0) {
			die(source);
		} else {
			playSound(getHurtSound(source));
		}
		return true;
	}

	/**
	 * Only the hand items are dropped here, where Minecraft also drops the loot table and
	 * experience on death.
	 */
	public void die(DamageSource source) {
		if (dead)
			return;
		dead = true;
		playSound(getDeathSound());
		if (level() instanceof ServerLevel serverLevel)
			dropCustomDeathLoot(serverLevel, source, source.getEntity() instanceof net.minecraft.world.entity.player.Player);
	}

	/**
	 * Drops what the entity holds in its hands; subclasses add their own loot.
	 */
	protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
		for (ItemStack held : handItems)
			spawnAtLocation(held);
	}

	@Nullable
	protected SoundEvent getHurtSound(DamageSource source) {
		return SoundEvents.GENERIC_HURT;
	}

	@Nullable
	protected SoundEvent getDeathSound() {
		return SoundEvents.GENERIC_DEATH;
	}

	public SoundSource getSoundSource() {
		return SoundSource.NEUTRAL;
	}

	public void playSound(@Nullable SoundEvent sound) {
		if (sound != null)
			level().playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), 1.0F, 1.0F);
	}

	public boolean canDrownInFluidType(FluidType type) {
		return true;
	}

	// Ticking and movement

	@Override
	public void tick() {
		super.tick();
		aiStep();
		if (hurtTime > 0)
			hurtTime--;
		if (dead && ++deathTime >= 20)
			discard();
		activeEffects.values().removeIf(effect -> !effect.tick());
		yBodyRotO = yBodyRot;
		yHeadRotO = yHeadRot;
	}

	public void aiStep() {
		if (!isPassenger())
			travel(new Vec3(xxa, yya, zza));
	}

	/**
	 * Moves by the input, turned by the yaw and scaled by the speed; without input the horizontal
	 * motion dies away. Gravity pulls down out of water, and water slows the fall.
	 */
	public void travel(Vec3 input) {
		Vec3 motion = getDeltaMovement();
		double mx = motion.x, mz = motion.z;
		if (input.x != 0 || input.z != 0) {
			double yaw = getYRot() * Math.PI / 180.0;
			double sin = Math.sin(yaw), cos = Math.cos(yaw);
			mx = (input.x * cos - input.z * sin) * speed;
			mz = (input.z * cos + input.x * sin) * speed;
		} else {
			mx = Math.abs(mx * 0.5) < 0.003 ? 0 : mx * 0.5;
			mz = Math.abs(mz * 0.5) < 0.003 ? 0 : mz * 0.5;
		}
		move(new Vec3(mx, motion.y, mz));
		double my = onGround() ? 0 : isInWater() ? motion.y * 0.8 - 0.02 : (motion.y - 0.08) * 0.98;
		setDeltaMovement(mx, my, mz);
		calculateEntityAnimation(false);
	}

	public void calculateEntityAnimation(boolean includeHeight) {
		double dy = includeHeight ? getY() - yo : 0;
		float moved = (float) Math.sqrt((getX() - xo) * (getX() - xo) + dy * dy + (getZ() - zo) * (getZ() - zo));
		walkAnimation.update(Math.min(moved * 4.0F, 1.0F), 0.4F);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		compound.putFloat("Health", getHealth());
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		if (compound.contains("Health"))
			setHealth(compound.getFloat("Health"));
	}
}
