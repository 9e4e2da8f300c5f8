// Stand-in of Minecraft's Level: the entities, water, rain and time of one world, and what players would see and hear in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	/**
	 * A particle effect shown in the level: count particles of one kind around a point.
	 */
	public record ParticleEffect(ParticleOptions particle, double x, double y, double z, int count) {
	}

	/**
	 * A sound played in the level.
	 */
	public record PlayedSound(SoundEvent sound, double x, double y, double z, SoundSource source) {
	}

	private final boolean clientSide;
	private final List<Entity> entities = new ArrayList<>();
	private final Set<BlockPos> water = new HashSet<>();
	private final RandomSource random = RandomSource.create();
	private final DamageSources damageSources = new DamageSources();
	public final List<ParticleEffect> particles = new ArrayList<>();
	public final List<PlayedSound> sounds = new ArrayList<>();
	private boolean raining;
	private long dayTime;

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	public RandomSource getRandom() {
		return random;
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	@Override
	public <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		Registry<T> registry = BuiltInRegistries.byKey(key.registry());
		return registry.getHolderOrThrow(key);
	}

	/**
	 * Fixed at 2.0, while Minecraft works it out from the world difficulty, day time, moon phase
	 * and how long the chunk has been inhabited.
	 */
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		return new DifficultyInstance(2.0F);
	}

	// Time and weather

	@Override
	public long dayTime() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	public void setRaining(boolean raining) {
		this.raining = raining;
	}

	/**
	 * Nothing stands over the flat world, so it rains on every block while it rains.
	 */
	public boolean isRainingAt(BlockPos pos) {
		return raining;
	}

	// Blocks: solid below y = 0, air above except where water is set; every chunk is loaded.

	public boolean hasChunkAt(BlockPos pos) {
		return true;
	}

	public void setWater(BlockPos pos, boolean isWater) {
		if (isWater)
			water.add(pos);
		else
			water.remove(pos);
	}

	public boolean isWaterAt(BlockPos pos) {
		return water.contains(pos);
	}

	// Entities

	public boolean addFreshEntity(Entity entity) {
		// Always accepts the entity and reports true, even one already in the list, while
		// Minecraft can refuse an entity, such as one whose UUID is taken.
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	public void addFreshEntityWithPassengers(Entity entity) {
		addFreshEntity(entity);
		entity.getPassengers().forEach(this::addFreshEntity);
	}

	public List<Entity> getAllEntities() {
		return List.copyOf(entities);
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (!entity.isRemoved() && type.isInstance(entity) && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return getEntitiesOfClass(type, box, e -> true);
	}

	public List<Player> players() {
		return getEntitiesOfClass(Player.class, new AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7));
	}

	@Nullable
	public Player getPlayerByUUID(UUID uuid) {
		for (Player player : players())
			if (player.getUUID().equals(uuid))
				return player;
		return null;
	}

	public void broadcastEntityEvent(Entity entity, byte event) {
		// Handles the event on the same entity at once, while Minecraft's server sends it to the
		// clients tracking the entity.
		entity.handleEntityEvent(event);
	}

	/**
	 * Ticks every entity that rides nothing, then carries its passengers along; removed entities leave.
	 */
	public void tickEntities() {
		for (Entity entity : List.copyOf(entities)) {
			if (entity.isRemoved() || entity.isPassenger())
				continue;
			entity.xo = entity.getX();
			entity.yo = entity.getY();
			entity.zo = entity.getZ();
			entity.tickCount++;
			entity.tick();
			for (Entity passenger : entity.getPassengers()) {
				passenger.tickCount++;
				passenger.rideTick();
			}
		}
		entities.removeIf(Entity::isRemoved);
	}

	// What players would see and hear

	@Override
	public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		// Records one particle and drops the velocity, while Minecraft's Level.addParticle does
		// nothing unless it is the client's level.
		particles.add(new ParticleEffect(particle, x, y, z, 1));
	}

	public void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	public void playSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new PlayedSound(sound, x, y, z, source));
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new PlayedSound(sound, x, y, z, source));
	}
}
