/*
 * Defines a tameable, rideable mob whose behaviour and animation are driven by a block of synced
 * entity-data fields. The server feeds and tames it through mobInteract, filters incoming damage
 * in hurt, and runs a state-machine procedure from baseTick; the AI goals are registered with
 * extra procedure checks that can veto or cancel them. On the client, tick turns boolean procedure
 * results into the start or stop of thirteen animation clocks. Every synced field is written to
 * NBT under a "Data"-prefixed key and read back only if that key exists. Adding a field therefore
 * means touching four places: the accessor, its default, the save line and the load line.
 */
package net.mcreator.mirosminks.entity;

import javax.annotation.Nullable;

import net.mcreator.mirosminks.init.MirosminksModEntities;
import net.mcreator.mirosminks.procedures.MinkAttackedResetsStatesProcedure;
import net.mcreator.mirosminks.procedures.MinkBlepAnimationProcedure;
import net.mcreator.mirosminks.procedures.MinkFollowingMovementProcedure;
import net.mcreator.mirosminks.procedures.MinkIsNotRiddenProcedure;
import net.mcreator.mirosminks.procedures.MinkPreventMoveConditionsProcedure;
import net.mcreator.mirosminks.procedures.MinkReturnItemsOnDeathProcedure;
import net.mcreator.mirosminks.procedures.MinkSitToggleProcedure;
import net.mcreator.mirosminks.procedures.MinkStateMachineProcedure;
import net.mcreator.mirosminks.procedures.MirosMinkAttackingProcedure;
import net.mcreator.mirosminks.procedures.MirosMinkEMPReadyAnimProcedure;
import net.mcreator.mirosminks.procedures.MirosMinkEmpStartAnimProcedure;
import net.mcreator.mirosminks.procedures.MirosMinkFallPlaybackProcedure;
import net.mcreator.mirosminks.procedures.MirosMinkFireEMPAnimProcedure;
import net.mcreator.mirosminks.procedures.MirosMinkIdlePlaybackProcedure;
import net.mcreator.mirosminks.procedures.MirosMinkJumpPlaybackProcedure;
import net.mcreator.mirosminks.procedures.MirosMinkLayAnimationProcedure;
import net.mcreator.mirosminks.procedures.MirosMinkOnInitialEntitySpawnProcedure;
import net.mcreator.mirosminks.procedures.MirosMinkPlayLayLookAnimProcedure;
import net.mcreator.mirosminks.procedures.MirosMinkPlayStretchAnimProcedure;
import net.mcreator.mirosminks.procedures.MirosMinkRandomIdleAnimProcedure;
import net.mcreator.mirosminks.procedures.MirosMinkSleepAnimationProcedure;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class MirosMinkEntity extends TamableAnimal {
	/**
	 * Each accessor gets its id from defineId in declaration order, after the parent classes' ids.
	 * Each one also needs a matching define call in defineSynchedData, and both sides share these
	 * ids. The whole entity is handed to the procedures, so any of them can read or write these
	 * values through entityData.
	 */
	public static final EntityDataAccessor<String> DATA_CurrentState = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Integer> DATA_AttackAnim = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_BaseSkin = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_Cosmetic = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_CancelWalkAnim = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_CancelFallAnim = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_MinkIsJumping = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_MinkIsFalling = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_IdleAnimationActive = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_IdleRoller = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_MinkIsFollowing = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_MinkEyesClosed = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.BOOLEAN);
	/**
	 * Nothing in this class uses the EMP, particle and loop counters beyond giving them defaults
	 * and saving and loading them. Their values matter only to code that receives the entity.
	 */
	public static final EntityDataAccessor<Integer> DATA_empcharge = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_empcooldown = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_empcharging = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_loop = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_particleAmount = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_xRadius = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_zRadius = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_particleDelay = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_empFired = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_blepCounter = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_blepCooldown = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_idleCooldown = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.INT);
	public static final EntityDataAccessor<String> DATA_idleAnim = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Integer> DATA_flowers = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_lightColor = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_minkHasSaddle = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_MinkHealTimer = SynchedEntityData.defineId(MirosMinkEntity.class,
			EntityDataSerializers.INT);
	/**
	 * These are client-side animation clocks, driven only from tick(). The numbering skips 2, 3
	 * and 6, so match these fields by their exact names, not by position or count.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();
	public final AnimationState animationState7 = new AnimationState();
	public final AnimationState animationState8 = new AnimationState();
	public final AnimationState animationState9 = new AnimationState();
	public final AnimationState animationState10 = new AnimationState();
	public final AnimationState animationState11 = new AnimationState();
	public final AnimationState animationState12 = new AnimationState();
	public final AnimationState animationState13 = new AnimationState();
	public final AnimationState animationState14 = new AnimationState();
	public final AnimationState animationState15 = new AnimationState();

	/**
	 * xpReward sets the experience dropped when a player kills the mob. setNoAi(false) keeps the
	 * goal selectors ticking for every new instance.
	 */
	public MirosMinkEntity(EntityType<MirosMinkEntity> type, Level world) {
		super(type, world);
		xpReward = 10;
		setNoAi(false);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// The parent's data must be defined first so its ids and defaults exist before this class
		// adds its own.
		super.defineSynchedData(builder);
		// The state machine starts from "idle". Any state string a procedure checks for must match
		// this spelling exactly.
		builder.define(DATA_CurrentState, "idle");
		// Every counter below starts at zero and every flag starts false. The exception is
		// idleCooldown, which starts at 100, so a freshly created or bred mob begins with a
		// pending idle cooldown rather than an expired one.
		builder.define(DATA_AttackAnim, 0);
		builder.define(DATA_BaseSkin, 0);
		builder.define(DATA_Cosmetic, 0);
		builder.define(DATA_CancelWalkAnim, false);
		builder.define(DATA_CancelFallAnim, false);
		builder.define(DATA_MinkIsJumping, false);
		builder.define(DATA_MinkIsFalling, false);
		builder.define(DATA_IdleAnimationActive, false);
		builder.define(DATA_IdleRoller, 0);
		builder.define(DATA_MinkIsFollowing, false);
		builder.define(DATA_MinkEyesClosed, false);
		builder.define(DATA_empcharge, 0);
		builder.define(DATA_empcooldown, 0);
		builder.define(DATA_empcharging, false);
		builder.define(DATA_loop, 0);
		builder.define(DATA_particleAmount, 0);
		builder.define(DATA_xRadius, 0);
		builder.define(DATA_zRadius, 0);
		builder.define(DATA_particleDelay, 0);
		builder.define(DATA_empFired, false);
		builder.define(DATA_blepCounter, 0);
		builder.define(DATA_blepCooldown, 0);
		// A loaded mob keeps this 100 if its save has no "DataidleCooldown" key, because
		// readAdditionalSaveData only overwrites keys that are present.
		builder.define(DATA_idleCooldown, 100);
		builder.define(DATA_idleAnim, "");
		builder.define(DATA_flowers, 0);
		builder.define(DATA_lightColor, 0);
		builder.define(DATA_minkHasSaddle, false);
		builder.define(DATA_MinkHealTimer, 0);
	}

	@Override
	protected void registerGoals() {
		// Lower priority numbers win when goals compete for the same control flags. Nearly every
		// goal here is an anonymous subclass whose canUse and canContinueToUse also require a
		// procedure check to return true. A false result from that check therefore blocks a goal
		// from starting and also stops it mid-run.
		super.registerGoals();
		// Speed modifier 1.2 makes it chase slightly faster than its base speed. The false flag
		// means it does not keep pursuing a target it has lost sight of.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected boolean canPerformAttack(LivingEntity entity) {
				// distanceToSqr returns a squared distance, so 4.0 means the target must be within
				// 2 blocks. The attack cooldown must also have elapsed, and the mob needs a clear
				// line of sight. For example, a target 1.9 blocks away gives 3.61, which passes;
				// one at 2.1 blocks gives 4.41, which fails.
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < 4.0D && this.mob.getSensing().hasLineOfSight(entity);
			}

			@Override
			public boolean canUse() {
				return super.canUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}
		});
		// The two true flags require the target to be visible and reachable. As a result the mob
		// seeks out the nearest hostile Monster it can actually path to.
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal(this, Monster.class, true, true) {
			@Override
			public boolean canUse() {
				return super.canUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}
		});
		// This goal is placed on goalSelector, unlike the other owner goal below, which sits on
		// targetSelector.
		this.goalSelector.addGoal(3, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}
		});
		this.targetSelector.addGoal(4, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}
		});
		// setAlertOthers makes nearby mobs of the same type also target whoever hurt this one. The
		// procedure check can still block it from starting.
		this.targetSelector.addGoal(5, new HurtByTargetGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}
		}.setAlertOthers());
		// Breeding uses isFood to decide which items put the mob into love mode, so only the four
		// fish listed there start breeding.
		this.goalSelector.addGoal(6, new BreedGoal(this, 1.0) {
			@Override
			public boolean canUse() {
				return super.canUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}
		});
		// The mob starts following when the owner is more than 10 blocks away and stops within 3
		// blocks. This goal is gated by a different procedure from the movement check the others
		// use, so follow behaviour can be switched independently.
		this.goalSelector.addGoal(7, new FollowOwnerGoal(this, 1.0, 10, 3) {
			@Override
			public boolean canUse() {
				return super.canUse() && MinkFollowingMovementProcedure.execute(MirosMinkEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && MinkFollowingMovementProcedure.execute(MirosMinkEntity.this);
			}
		});
		// Babies trail a nearby adult at 0.8 speed, which is only relevant before they grow up.
		this.goalSelector.addGoal(8, new FollowParentGoal(this, 0.8) {
			@Override
			public boolean canUse() {
				return super.canUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}
		});
		this.goalSelector.addGoal(9, new RandomStrollGoal(this, 1.0) {
			@Override
			public boolean canUse() {
				return super.canUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}
		});
		// The 40 is the average tick interval between picking new swim targets.
		this.goalSelector.addGoal(10, new RandomSwimmingGoal(this, 1.0, 40) {
			@Override
			public boolean canUse() {
				return super.canUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}
		});
		// The mob only looks at server-side players within 6 blocks. Other entity types are never
		// looked at by this goal.
		this.goalSelector.addGoal(11, new LookAtPlayerGoal(this, ServerPlayer.class, 6F) {
			@Override
			public boolean canUse() {
				return super.canUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}
		});
		this.goalSelector.addGoal(12, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && MinkPreventMoveConditionsProcedure.execute(MirosMinkEntity.this);
			}
		});
		// FloatGoal makes the mob jump upward when submerged. It is gated on not being ridden
		// rather than on the movement check, so a rider's own input is not overridden by it.
		// Because the mob cannot drown and is not pushed by fluids, this is what keeps an unridden
		// mob from sinking.
		this.goalSelector.addGoal(13, new FloatGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && MinkIsNotRiddenProcedure.execute(MirosMinkEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && MinkIsNotRiddenProcedure.execute(MirosMinkEntity.this);
			}
		});
	}

	/**
	 * Raises riders 0.8 blocks above the default seat point so they sit on the model's back.
	 */
	@Override
	protected Vec3 getPassengerAttachmentPoint(Entity entity, EntityDimensions dimensions, float partialTick) {
		return super.getPassengerAttachmentPoint(entity, dimensions, partialTick).add(0, 0.8F, 0);
	}

	@Override
	protected void dropCustomDeathLoot(ServerLevel level, DamageSource damagesource, boolean recentlyHit) {
		// The loot table and equipment drops from super come first. Every death then adds one
		// extra iron ingot on top of them.
		super.dropCustomDeathLoot(level, damagesource, recentlyHit);
		this.spawnAtLocation(new ItemStack(Items.IRON_INGOT));
	}

	@Override
	public SoundEvent getAmbientSound() {
		// The sound is looked up by id in the registry on each call rather than being cached. The
		// id must match a registered sound event.
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("mirosminks:minkdook"));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public boolean hurt(DamageSource damagesource, float amount) {
		// The reset runs before the immunity checks, so even damage that is then ignored, such as
		// a fall, still resets the mob's states.
		MinkAttackedResetsStatesProcedure.execute(this);
		// Returning false means no damage is applied and no hurt effects play. Fall, cactus,
		// drowning and lightning all take this path, and every other source goes on to the normal
		// handling.
		if (damagesource.is(DamageTypes.FALL)) {
			return false;
		}
		if (damagesource.is(DamageTypes.CACTUS)) {
			return false;
		}
		if (damagesource.is(DamageTypes.DROWN)) {
			return false;
		}
		if (damagesource.is(DamageTypes.LIGHTNING_BOLT)) {
			return false;
		}
		return super.hurt(damagesource, amount);
	}

	@Override
	public void die(DamageSource damagesource) {
		// Vanilla death handling, including the loot drops above, runs first. Only after it has
		// finished are the carried items given back.
		super.die(damagesource);
		MinkReturnItemsOnDeathProcedure.execute(this.level(), this);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		// The parent's spawn setup, such as attributes and group data, happens before the
		// procedure. This lets the procedure override anything the parent set. The parent's group
		// data is returned unchanged.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		MirosMinkOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		// Each key here must match its twin in readAdditionalSaveData exactly. A renamed key would
		// save under the new name while loading looks for the old one, silently resetting the
		// field to its default.
		super.addAdditionalSaveData(compound);
		compound.putString("DataCurrentState", this.entityData.get(DATA_CurrentState));
		compound.putInt("DataAttackAnim", this.entityData.get(DATA_AttackAnim));
		compound.putInt("DataBaseSkin", this.entityData.get(DATA_BaseSkin));
		compound.putInt("DataCosmetic", this.entityData.get(DATA_Cosmetic));
		compound.putBoolean("DataCancelWalkAnim", this.entityData.get(DATA_CancelWalkAnim));
		compound.putBoolean("DataCancelFallAnim", this.entityData.get(DATA_CancelFallAnim));
		compound.putBoolean("DataMinkIsJumping", this.entityData.get(DATA_MinkIsJumping));
		compound.putBoolean("DataMinkIsFalling", this.entityData.get(DATA_MinkIsFalling));
		compound.putBoolean("DataIdleAnimationActive", this.entityData.get(DATA_IdleAnimationActive));
		compound.putInt("DataIdleRoller", this.entityData.get(DATA_IdleRoller));
		compound.putBoolean("DataMinkIsFollowing", this.entityData.get(DATA_MinkIsFollowing));
		compound.putBoolean("DataMinkEyesClosed", this.entityData.get(DATA_MinkEyesClosed));
		compound.putInt("Dataempcharge", this.entityData.get(DATA_empcharge));
		compound.putInt("Dataempcooldown", this.entityData.get(DATA_empcooldown));
		compound.putBoolean("Dataempcharging", this.entityData.get(DATA_empcharging));
		compound.putInt("Dataloop", this.entityData.get(DATA_loop));
		compound.putInt("DataparticleAmount", this.entityData.get(DATA_particleAmount));
		compound.putInt("DataxRadius", this.entityData.get(DATA_xRadius));
		compound.putInt("DatazRadius", this.entityData.get(DATA_zRadius));
		compound.putInt("DataparticleDelay", this.entityData.get(DATA_particleDelay));
		compound.putBoolean("DataempFired", this.entityData.get(DATA_empFired));
		compound.putInt("DatablepCounter", this.entityData.get(DATA_blepCounter));
		compound.putInt("DatablepCooldown", this.entityData.get(DATA_blepCooldown));
		compound.putInt("DataidleCooldown", this.entityData.get(DATA_idleCooldown));
		compound.putString("DataidleAnim", this.entityData.get(DATA_idleAnim));
		compound.putInt("Dataflowers", this.entityData.get(DATA_flowers));
		compound.putInt("DatalightColor", this.entityData.get(DATA_lightColor));
		compound.putBoolean("DataminkHasSaddle", this.entityData.get(DATA_minkHasSaddle));
		compound.putInt("DataMinkHealTimer", this.entityData.get(DATA_MinkHealTimer));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		// Every field is guarded by contains, so a save from before a field existed keeps that
		// field's default from defineSynchedData instead of reading zero, false or an empty
		// string.
		super.readAdditionalSaveData(compound);
		if (compound.contains("DataCurrentState"))
			this.entityData.set(DATA_CurrentState, compound.getString("DataCurrentState"));
		if (compound.contains("DataAttackAnim"))
			this.entityData.set(DATA_AttackAnim, compound.getInt("DataAttackAnim"));
		if (compound.contains("DataBaseSkin"))
			this.entityData.set(DATA_BaseSkin, compound.getInt("DataBaseSkin"));
		if (compound.contains("DataCosmetic"))
			this.entityData.set(DATA_Cosmetic, compound.getInt("DataCosmetic"));
		if (compound.contains("DataCancelWalkAnim"))
			this.entityData.set(DATA_CancelWalkAnim, compound.getBoolean("DataCancelWalkAnim"));
		if (compound.contains("DataCancelFallAnim"))
			this.entityData.set(DATA_CancelFallAnim, compound.getBoolean("DataCancelFallAnim"));
		if (compound.contains("DataMinkIsJumping"))
			this.entityData.set(DATA_MinkIsJumping, compound.getBoolean("DataMinkIsJumping"));
		if (compound.contains("DataMinkIsFalling"))
			this.entityData.set(DATA_MinkIsFalling, compound.getBoolean("DataMinkIsFalling"));
		if (compound.contains("DataIdleAnimationActive"))
			this.entityData.set(DATA_IdleAnimationActive, compound.getBoolean("DataIdleAnimationActive"));
		if (compound.contains("DataIdleRoller"))
			this.entityData.set(DATA_IdleRoller, compound.getInt("DataIdleRoller"));
		if (compound.contains("DataMinkIsFollowing"))
			this.entityData.set(DATA_MinkIsFollowing, compound.getBoolean("DataMinkIsFollowing"));
		if (compound.contains("DataMinkEyesClosed"))
			this.entityData.set(DATA_MinkEyesClosed, compound.getBoolean("DataMinkEyesClosed"));
		if (compound.contains("Dataempcharge"))
			this.entityData.set(DATA_empcharge, compound.getInt("Dataempcharge"));
		if (compound.contains("Dataempcooldown"))
			this.entityData.set(DATA_empcooldown, compound.getInt("Dataempcooldown"));
		if (compound.contains("Dataempcharging"))
			this.entityData.set(DATA_empcharging, compound.getBoolean("Dataempcharging"));
		if (compound.contains("Dataloop"))
			this.entityData.set(DATA_loop, compound.getInt("Dataloop"));
		if (compound.contains("DataparticleAmount"))
			this.entityData.set(DATA_particleAmount, compound.getInt("DataparticleAmount"));
		if (compound.contains("DataxRadius"))
			this.entityData.set(DATA_xRadius, compound.getInt("DataxRadius"));
		if (compound.contains("DatazRadius"))
			this.entityData.set(DATA_zRadius, compound.getInt("DatazRadius"));
		if (compound.contains("DataparticleDelay"))
			this.entityData.set(DATA_particleDelay, compound.getInt("DataparticleDelay"));
		if (compound.contains("DataempFired"))
			this.entityData.set(DATA_empFired, compound.getBoolean("DataempFired"));
		if (compound.contains("DatablepCounter"))
			this.entityData.set(DATA_blepCounter, compound.getInt("DatablepCounter"));
		if (compound.contains("DatablepCooldown"))
			this.entityData.set(DATA_blepCooldown, compound.getInt("DatablepCooldown"));
		if (compound.contains("DataidleCooldown"))
			this.entityData.set(DATA_idleCooldown, compound.getInt("DataidleCooldown"));
		if (compound.contains("DataidleAnim"))
			this.entityData.set(DATA_idleAnim, compound.getString("DataidleAnim"));
		if (compound.contains("Dataflowers"))
			this.entityData.set(DATA_flowers, compound.getInt("Dataflowers"));
		if (compound.contains("DatalightColor"))
			this.entityData.set(DATA_lightColor, compound.getInt("DatalightColor"));
		if (compound.contains("DataminkHasSaddle"))
			this.entityData.set(DATA_minkHasSaddle, compound.getBoolean("DataminkHasSaddle"));
		if (compound.contains("DataMinkHealTimer"))
			this.entityData.set(DATA_MinkHealTimer, compound.getInt("DataMinkHealTimer"));
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.getItemInHand(hand);
		// This default success result is overwritten by every branch below that can run.
		InteractionResult retval = InteractionResult.sidedSuccess(this.level().isClientSide());
		// Holding a spawn egg defers entirely to the parent, which can spawn a baby of this type.
		if (itemstack.getItem()instanceof SpawnEggItem) {
			retval = super.mobInteract(sourceentity, hand);
		} else if (this.level().isClientSide()) {
			// The client cannot see the server's decision, so it predicts success when the player
			// owns this tamed mob or holds a fish, and otherwise passes. A mismatch here would
			// only show as a hand swing without an effect.
			retval = (this.isTame() && this.isOwnedBy(sourceentity) || this.isFood(itemstack) ? InteractionResult.sidedSuccess(this.level().isClientSide()) : InteractionResult.PASS);
		} else {
			// On the server, taming is checked first. A tamed mob owned by someone else falls
			// through with the default success result.
			if (this.isTame()) {
				if (this.isOwnedBy(sourceentity)) {
					// Food only heals when health is below max, so feeding a full-health mob falls
					// through to the parent interaction instead of eating the fish.
					if (this.isFood(itemstack) && this.getHealth() < this.getMaxHealth()) {
						this.usePlayerItem(sourceentity, hand, itemstack);
						FoodProperties foodproperties = itemstack.getFoodProperties(this);
						// A value of 1 is the fallback when the item has no food properties.
						// Otherwise the item's nutrition is used, so a fish with nutrition 2 heals
						// 2 health points, which is one heart out of the mob's 40 health.
						float nutrition = 1;
						if (foodproperties != null)
							nutrition = foodproperties.nutrition();
						this.heal(nutrition);
						retval = InteractionResult.sidedSuccess(this.level().isClientSide());
					} else if (this.isFood(itemstack) && this.getHealth() < this.getMaxHealth()) {
						this.usePlayerItem(sourceentity, hand, itemstack);
						this.heal(4);
						retval = InteractionResult.sidedSuccess(this.level().isClientSide());
					} else {
						retval = super.mobInteract(sourceentity, hand);
					}
				}
			} else if (this.isFood(itemstack)) {
				// The fish is consumed whether or not taming succeeds.
				this.usePlayerItem(sourceentity, hand, itemstack);
				// nextInt(3) == 0 gives a 1 in 3 chance per fish, and onAnimalTame returns true
				// when an event listener cancels the taming. Event 7 shows heart particles to
				// clients and event 6 shows smoke for a failed attempt.
				if (this.random.nextInt(3) == 0 && !EventHooks.onAnimalTame(this, sourceentity)) {
					this.tame(sourceentity);
					this.level().broadcastEntityEvent(this, (byte) 7);
				} else {
					this.level().broadcastEntityEvent(this, (byte) 6);
				}
				// Any feeding attempt, successful or not, stops this mob from despawning
				// naturally.
				this.setPersistenceRequired();
				retval = InteractionResult.sidedSuccess(this.level().isClientSide());
			} else {
				retval = super.mobInteract(sourceentity, hand);
				// Other interactions handled by the parent also make the mob persistent, but only
				// if they actually did something.
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.setPersistenceRequired();
			}
		}
		// This runs after every branch, on both client and server, and regardless of retval. Any
		// right-click therefore tries to mount the player and then runs the sit toggle with that
		// player.
		sourceentity.startRiding(this);
		MinkSitToggleProcedure.execute(this.level(), this, sourceentity);
		return retval;
	}

	@Override
	public void tick() {
		// Movement and AI run in super.tick first. Animation clocks only exist for rendering, so
		// they are updated on the client only.
		super.tick();
		if (this.level().isClientSide()) {
			// animateWhen starts the clock at the current tickCount when its condition first
			// becomes true and stops it when the condition turns false. A condition that stays
			// true keeps a single continuous run rather than restarting.
			this.animationState0.animateWhen(MirosMinkAttackingProcedure.execute(this), this.tickCount);
			this.animationState1.animateWhen(MirosMinkIdlePlaybackProcedure.execute(this), this.tickCount);
			this.animationState4.animateWhen(MirosMinkJumpPlaybackProcedure.execute(this), this.tickCount);
			this.animationState5.animateWhen(MirosMinkFallPlaybackProcedure.execute(this), this.tickCount);
			this.animationState7.animateWhen(MirosMinkRandomIdleAnimProcedure.execute(this), this.tickCount);
			this.animationState8.animateWhen(MirosMinkPlayLayLookAnimProcedure.execute(this), this.tickCount);
			this.animationState9.animateWhen(MirosMinkPlayStretchAnimProcedure.execute(this), this.tickCount);
			this.animationState10.animateWhen(MirosMinkSleepAnimationProcedure.execute(this), this.tickCount);
			this.animationState11.animateWhen(MirosMinkLayAnimationProcedure.execute(this), this.tickCount);
			this.animationState12.animateWhen(MirosMinkEmpStartAnimProcedure.execute(this), this.tickCount);
			this.animationState13.animateWhen(MirosMinkEMPReadyAnimProcedure.execute(this), this.tickCount);
			this.animationState14.animateWhen(MirosMinkFireEMPAnimProcedure.execute(this), this.tickCount);
			this.animationState15.animateWhen(MinkBlepAnimationProcedure.execute(this), this.tickCount);
		}
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// The state machine runs on whichever side ticks this entity, after vanilla's per-tick
		// bookkeeping such as air and fire. It therefore sees this tick's updated values.
		MinkStateMachineProcedure.execute(this.level(), this);
	}

	@Override
	public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
		// The child is built from the registered type rather than copied from either parent.
		// Calling finalizeSpawn with BREEDING runs the same initial-spawn procedure as a natural
		// spawn, so offspring get their starting setup too.
		MirosMinkEntity retval = MirosminksModEntities.MIROS_MINK.get().create(serverWorld);
		retval.finalizeSpawn(serverWorld, serverWorld.getCurrentDifficultyAt(retval.blockPosition()), MobSpawnType.BREEDING, null);
		return retval;
	}

	public boolean isFood(ItemStack stack) {
		// Only cod, salmon, tropical fish and pufferfish match, and item components such as names
		// do not affect the test. This one check controls taming, healing and breeding.
		if (Ingredient.of(new ItemStack(Items.COD), new ItemStack(Items.SALMON), new ItemStack(Items.TROPICAL_FISH), new ItemStack(Items.PUFFERFISH)).test(stack))
			return true;
		return false;
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		// Returning false for every fluid type means the mob never takes drowning damage in water
		// or any modded fluid.
		return false;
	}

	@Override
	public boolean isPushedByFluid() {
		// Currents do not push the mob, so a rider keeps control in flowing water.
		return false;
	}

	@Override
	public void travel(Vec3 dir) {
		// The first passenger is the one who steers. isVehicle is true only when a passenger
		// exists, so entity is non-null inside the branch.
		Entity entity = this.getPassengers().isEmpty() ? null : this.getPassengers().get(0);
		if (this.isVehicle()) {
			// Body, head and yaw all snap to the rider's facing each tick, and pitch is halved.
			// For example, a rider looking 40 degrees down tilts the mob by 20 degrees.
			this.setYRot(entity.getYRot());
			this.yRotO = this.getYRot();
			this.setXRot(entity.getXRot() * 0.5F);
			this.setRot(this.getYRot(), this.getXRot());
			this.yBodyRot = entity.getYRot();
			this.yHeadRot = entity.getYRot();
			if (entity instanceof LivingEntity passenger) {
				// Speed comes from the MOVEMENT_SPEED attribute, 0.35 by default. Only the rider's
				// forward input (zza) is used and strafe is forced to zero, so the rider cannot
				// move the mob sideways.
				this.setSpeed((float) this.getAttributeValue(Attributes.MOVEMENT_SPEED));
				float forward = passenger.zza;
				float strafe = 0;
				super.travel(new Vec3(strafe, 0, forward));
			}
			// Horizontal distance moved this tick is scaled by 4 and capped at 1 to get a target
			// walk speed. The current speed then closes 40% of the gap each tick. For example,
			// moving 0.15 blocks gives a target of 0.6; from a current speed of 0 that becomes
			// 0.24, then 0.384 on the next tick.
			double d1 = this.getX() - this.xo;
			double d0 = this.getZ() - this.zo;
			float f1 = (float) Math.sqrt(d1 * d1 + d0 * d0) * 4.0F;
			if (f1 > 1.0F)
				f1 = 1.0F;
			this.walkAnimation.setSpeed(this.walkAnimation.speed() + (f1 - this.walkAnimation.speed()) * 0.4F);
			this.walkAnimation.position(this.walkAnimation.position() + this.walkAnimation.speed());
			this.calculateEntityAnimation(true);
			// The early return stops the ordinary AI-driven travel from also moving the mob while
			// it is ridden.
			return;
		}
		super.travel(dir);
	}

	/**
	 * The mob can be placed anywhere on the motion-blocking heightmap that ignores leaves, subject
	 * to the standard mob spawn rules. REPLACE overrides any placement registered earlier for this
	 * entity type.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {
		event.register(MirosminksModEntities.MIROS_MINK.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::checkMobSpawnRules,
				RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starting from the generic mob attributes, this sets 40 health (20 hearts), 10 armour and
		// 8 melee damage. It also sets a 16-block follow range for targeting and a step height of
		// 2, which lets the mob walk up two-block rises without jumping.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.35);
		builder = builder.add(Attributes.MAX_HEALTH, 40);
		builder = builder.add(Attributes.ARMOR, 10);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 8);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 2);
		return builder;
	}
}
