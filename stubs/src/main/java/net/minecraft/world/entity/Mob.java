// Stand-in of Minecraft's Mob: goals, navigation, targeting, interaction and spawning of AI-driven entities.
package net.minecraft.world.entity;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector();
	public final GoalSelector targetSelector = new GoalSelector();
	private final PathNavigation navigation;
	private final LookControl lookControl;
	private final Sensing sensing;
	@Nullable
	private LivingEntity target;
	private boolean aggressive;
	private boolean noAi;
	private boolean persistenceRequired;
	private int ambientSoundTime;
	protected int xpReward;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.navigation = new PathNavigation(this);
		this.lookControl = new LookControl(this);
		this.sensing = new Sensing(this);
		if (!level.isClientSide())
			registerGoals();
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
	}

	/**
	 * The block check is replaced here by pos.getY() == 0, where Minecraft lets a spawn pass only
	 * if the block below is a valid spawn for the type, unless the reason is SPAWNER.
	 */
	public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		return reason == MobSpawnType.SPAWNER || pos.getY() == 0;
	}

	protected void registerGoals() {
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	public LookControl getLookControl() {
		return lookControl;
	}

	public Sensing getSensing() {
		return sensing;
	}

	@Nullable
	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(@Nullable LivingEntity target) {
		this.target = target;
	}

	public boolean isAggressive() {
		return aggressive;
	}

	public void setAggressive(boolean aggressive) {
		this.aggressive = aggressive;
	}

	public void setNoAi(boolean noAi) {
		this.noAi = noAi;
	}

	public void setPersistenceRequired() {
		persistenceRequired = true;
	}

	public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
		return target != owner;
	}

	public boolean doHurtTarget(Entity target) {
		boolean hurt = target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
		if (hurt)
			setLastHurtMob(target);
		return hurt;
	}

	/**
	 * Here the group data is returned unchanged, where Minecraft also applies a random
	 * follow-range bonus and may make the mob left-handed.
	 */
	@Nullable
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData groupData) {
		return groupData;
	}

	// Interaction

	/**
	 * A spawn egg of this mob's own type makes a baby first; anything else goes to mobInteract.
	 */
	@Override
	public InteractionResult interact(Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (stack.getItem() instanceof SpawnEggItem egg && level() instanceof ServerLevel serverLevel) {
			Optional<Mob> baby = egg.spawnOffspringFromSpawnEgg(player, this, (EntityType<? extends Mob>) getType(), serverLevel, position(), stack);
			if (baby.isPresent())
				return InteractionResult.SUCCESS;
		}
		return mobInteract(player, hand);
	}

	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	// Sounds

	@Nullable
	protected SoundEvent getAmbientSound() {
		return null;
	}

	public void playAmbientSound() {
		playSound(getAmbientSound());
	}

	// Ticking

	@Override
	public void baseTick() {
		super.baseTick();
		if (isAlive() && random.nextInt(1000) < ambientSoundTime++) {
			ambientSoundTime = -80;
			playAmbientSound();
		}
	}

	@Override
	public void aiStep() {
		if (!level().isClientSide() && !noAi)
			serverAiStep();
		super.aiStep();
	}

	/**
	 * Both selectors run a full tick every tick here, where Minecraft re-selects goals only on
	 * alternate ticks, and there is no move or jump control step.
	 */
	protected void serverAiStep() {
		sensing.tick();
		targetSelector.tick();
		goalSelector.tick();
		navigation.tick();
		lookControl.tick();
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.putBoolean("PersistenceRequired", persistenceRequired);
		compound.putBoolean("NoAI", noAi);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		persistenceRequired = compound.getBoolean("PersistenceRequired");
		noAi = compound.getBoolean("NoAI");
	}
}
