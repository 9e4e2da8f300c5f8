/*
 * Spawns item drops at an entity's current position: a saddle if the mink's saddle flag is set,
 * and one garland item chosen by its cosmetic value from 1 to 9. Each drop is a new ItemEntity
 * added only when the world is a ServerLevel, so on any other LevelAccessor nothing spawns. The
 * cosmetic value is re-read for each of the nine separate checks, and since one value can equal
 * only one of them, a call drops at most one garland plus the saddle.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.mcreator.mirosminks.init.MirosminksModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class MinkReturnItemsOnDeathProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity drops nothing; a non-mink entity passes this check but matches no branch
		// below, because its fallbacks are false and 0.
		if (entity == null)
			return;
		// The saddle check stands apart from the cosmetic checks, so a saddled mink wearing a
		// garland drops two items.
		if (entity instanceof MirosMinkEntity _datEntB ? _datEntB.getEntityData().get(MirosMinkEntity.DATA_minkHasSaddle) : false) {
			// The ServerLevel test is repeated inside every branch; without it, the ItemEntity
			// constructor and addFreshEntity would have no server level to use.
			if (world instanceof ServerLevel _level) {
				// The drop is placed at the entity's exact coordinates, not snapped to a block.
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY(), entity.getZ(), new ItemStack(Items.SADDLE));
				// A pick-up delay of 10 ticks keeps the stack from being collected the moment it
				// appears.
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		// Cosmetic value 0, or any value above 9, matches none of these branches and drops no
		// garland.
		if ((entity instanceof MirosMinkEntity _datEntGetI ? _datEntGetI.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 1) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY(), entity.getZ(), new ItemStack(MirosminksModItems.SPRUCE_GARLAND.get()));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		// Value 2 drops the oak garland; the same stack-build, delay and add steps repeat for each
		// value.
		if ((entity instanceof MirosMinkEntity _datEntGetI ? _datEntGetI.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 2) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY(), entity.getZ(), new ItemStack(MirosminksModItems.OAK_GARLAND.get()));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		// Value 3 drops the jungle garland, matching the value that the jungle garland check
		// tests.
		if ((entity instanceof MirosMinkEntity _datEntGetI ? _datEntGetI.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 3) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY(), entity.getZ(), new ItemStack(MirosminksModItems.JUNGLE_GARLAND.get()));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		// For example, cosmetic 4 fails the checks for 1 to 3, matches here and spawns a cherry
		// garland, then fails 5 to 9.
		if ((entity instanceof MirosMinkEntity _datEntGetI ? _datEntGetI.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 4) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY(), entity.getZ(), new ItemStack(MirosminksModItems.CHERRY_GARLAND.get()));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		// Value 5 drops the birch garland.
		if ((entity instanceof MirosMinkEntity _datEntGetI ? _datEntGetI.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 5) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY(), entity.getZ(), new ItemStack(MirosminksModItems.BIRCH_GARLAND.get()));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		// Value 6 drops the azalea garland.
		if ((entity instanceof MirosMinkEntity _datEntGetI ? _datEntGetI.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 6) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY(), entity.getZ(), new ItemStack(MirosminksModItems.AZALEA_GARLAND.get()));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		// Value 7 drops the acacia garland.
		if ((entity instanceof MirosMinkEntity _datEntGetI ? _datEntGetI.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 7) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY(), entity.getZ(), new ItemStack(MirosminksModItems.ACACIA_GARLAND.get()));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		// Value 8 drops the mangrove garland, the value the mangrove garland check tests.
		if ((entity instanceof MirosMinkEntity _datEntGetI ? _datEntGetI.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 8) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY(), entity.getZ(), new ItemStack(MirosminksModItems.MANGROVE_GARLAND.get()));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		// Value 9 is the highest handled; anything larger falls through with no drop.
		if ((entity instanceof MirosMinkEntity _datEntGetI ? _datEntGetI.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 9) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY(), entity.getZ(), new ItemStack(MirosminksModItems.DARK_OAK_GARLAND.get()));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}
}
