// Stand-in of Minecraft's SpawnEggItem: spawns its mob on the block used, or a baby when used on that mob.
package net.minecraft.world.item;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.Vec3;

public class SpawnEggItem extends Item {
	private final EntityType<? extends Mob> defaultType;

	public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.defaultType = defaultType;
	}

	protected EntityType<? extends Mob> getDefaultType() {
		return defaultType;
	}

	public EntityType<?> getType(ItemStack stack) {
		return getDefaultType();
	}

	/**
	 * Clicking the top of a block spawns the mob on the block above it.
	 */
	@Override
	public InteractionResult useOn(UseOnContext context) {
		if (!(context.getLevel() instanceof ServerLevel level))
			return InteractionResult.SUCCESS;
		ItemStack stack = context.getItemInHand();
		BlockPos pos = context.getClickedPos();
		// Always spawns on the block above the clicked one, whatever face was clicked, while
		// Minecraft offsets by the clicked face and also sets the mob of a clicked spawner.
		if (getType(stack).spawn(level, new BlockPos(pos.getX(), pos.getY() + 1, pos.getZ()), MobSpawnType.SPAWN_EGG) != null)
			stack.shrink(1);
		return InteractionResult.CONSUME;
	}

	public Optional<Mob> spawnOffspringFromSpawnEgg(Player player, Mob mob, EntityType<? extends Mob> type, ServerLevel level, Vec3 pos, ItemStack stack) {
		if (getType(stack) != type)
			return Optional.empty();
		Mob child = mob instanceof AgeableMob parent ? parent.getBreedOffspring(level, parent) : type.create(level);
		if (child == null)
			return Optional.empty();
		if (child instanceof AgeableMob ageable)
			ageable.setBaby(true);
		child.moveTo(pos.x, pos.y, pos.z, 0.0F, 0.0F);
		level.addFreshEntityWithPassengers(child);
		if (!player.hasInfiniteMaterials())
			stack.shrink(1);
		return Optional.of(child);
	}
}
