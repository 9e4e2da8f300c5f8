/*
 * Handles a player's interaction with a tamed mink based on the item in the main hand. A stick
 * cycles the mink between staying, wandering and following. A saddle fits a saddle, and a garland
 * sets a cosmetic index on a saddled mink. Shears return the saddle and garland as items, and
 * cooked cod or salmon heals. The checks run one after another in a single call, so a later step
 * sees flags an earlier one just wrote. Each call ends by scheduling a delayed check on the
 * interacting entity's riding.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.MirosminksMod;
import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.mcreator.mirosminks.init.MirosminksModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class MinkSitToggleProcedure {
	/**
	 * Takes the interacted entity and the entity that interacted with it. All state read or
	 * written lives in the mink's entity data, so the method keeps nothing between calls.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Returning here also skips scheduling the delayed dismount check at the end, since that
		// lambda uses both entities.
		if (entity == null || sourceentity == null)
			return;
		// Stick gate: the target must be tame, the source must hold a stick in its main hand, and
		// the source must be the very owner object, compared by reference. A null owner never
		// equals the non-null source, so only the owner can change the mode.
		if (((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame())) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.STICK)
				&& (sourceentity == ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)))) {
			// The stick cycles modes. A mink in "lay" (staying) or "sleep" goes to "idle" without
			// following, which is wandering. Idle and not following goes to following. Anything
			// else, including idle while following, goes to "lay". So three stick clicks from
			// staying give wander, follow, stay.
			if ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_CurrentState) : "").equals("sleep") || (entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_CurrentState) : "").equals("lay")) {
				if (entity instanceof MirosMinkEntity mirosMink) {
					// Following is cleared so the idle state means free wandering rather than
					// following.
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_MinkIsFollowing, false);
				}
				if (entity instanceof MirosMinkEntity mirosMink) {
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_CurrentState, "idle");
				}
				// The message is sent only on the server side, and the true flag shows it above
				// the hotbar instead of in chat.
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Miros Mink is now wandering."), true);
				if (entity instanceof MirosMinkEntity mirosMink) {
					// The idle animation flag and roller are reset to false and 0 here and again
					// in the stay branch, so either of these changes leaves the idle animation off
					// with its roller at zero.
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_IdleAnimationActive, false);
				}
				if (entity instanceof MirosMinkEntity mirosMink) {
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_IdleRoller, 0);
				}
			} else if ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_CurrentState) : "").equals("idle") && !(entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_MinkIsFollowing) : false)) {
				if (entity instanceof MirosMinkEntity mirosMink) {
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_MinkIsFollowing, true);
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Miros Mink is now following."), true);
			} else {
				// Catch-all branch: idle while following, or any state string not tested above.
				// For a tamed non-mink only the "staying" message has an effect, because every
				// data write is guarded by the mink type test.
				if (entity instanceof MirosMinkEntity mirosMink) {
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_CurrentState, "lay");
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Miros Mink is now staying."), true);
				if (entity instanceof MirosMinkEntity mirosMink) {
					// The walk animation cancel flag is set only in this branch. No branch in this
					// method clears it.
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_CancelWalkAnim, true);
				}
				if (entity instanceof MirosMinkEntity mirosMink) {
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_MinkIsFollowing, false);
				}
				if (entity instanceof MirosMinkEntity mirosMink) {
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_IdleAnimationActive, false);
				}
				if (entity instanceof MirosMinkEntity mirosMink) {
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_IdleRoller, 0);
				}
			}
		}
		// Saddle gate: tame, owner, saddle in the main hand, and no saddle fitted yet. An already
		// saddled mink leaves the held saddle untouched.
		if (((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame())) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.SADDLE)
				&& (sourceentity == ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)))
				&& !(entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_minkHasSaddle) : false)) {
			// The flag is set before one saddle is taken from the held stack. No game-mode check
			// is made, so the stack shrinks for every owner.
			if (entity instanceof MirosMinkEntity mirosMink) {
				mirosMink.getEntityData().set(MirosMinkEntity.DATA_minkHasSaddle, true);
			}
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
		}
		// Garlands and shears are handled only while the saddle flag is set. Because the saddle
		// step runs first, a mink saddled in this same call already passes here. The held stack is
		// then a saddle, so no garland or shears test below matches.
		if ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_minkHasSaddle) : false)) {
			// Each garland test needs Cosmetic to be 0, meaning nothing is worn. A second garland
			// held against a decorated mink is not consumed. The indexes are spruce 1, oak 2,
			// jungle 3, cherry 4, birch 5, azalea 6, acacia 7, mangrove 8 and dark oak 9, and the
			// shears branch maps them back.
			if (((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame())) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MirosminksModItems.DARK_OAK_GARLAND.get())
					&& (sourceentity == ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)))
					&& ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 0)) {
				if (entity instanceof MirosMinkEntity mirosMink) {
					// Dark oak takes index 9. Once Cosmetic is non-zero, every later garland test
					// in this call fails as well.
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_Cosmetic, 9);
				}
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			}
			if (((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame())) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MirosminksModItems.MANGROVE_GARLAND.get())
					&& (sourceentity == ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)))
					&& ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 0)) {
				if (entity instanceof MirosMinkEntity mirosMink) {
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_Cosmetic, 8);
				}
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			}
			if (((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame())) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MirosminksModItems.SPRUCE_GARLAND.get())
					&& (sourceentity == ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)))
					&& ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 0)) {
				if (entity instanceof MirosMinkEntity mirosMink) {
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_Cosmetic, 1);
				}
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			}
			if (((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame())) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MirosminksModItems.OAK_GARLAND.get())
					&& (sourceentity == ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)))
					&& ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 0)) {
				if (entity instanceof MirosMinkEntity mirosMink) {
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_Cosmetic, 2);
				}
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			}
			if (((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame())) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MirosminksModItems.JUNGLE_GARLAND.get())
					&& (sourceentity == ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)))
					&& ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 0)) {
				if (entity instanceof MirosMinkEntity mirosMink) {
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_Cosmetic, 3);
				}
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			}
			if (((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame())) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MirosminksModItems.CHERRY_GARLAND.get())
					&& (sourceentity == ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)))
					&& ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 0)) {
				if (entity instanceof MirosMinkEntity mirosMink) {
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_Cosmetic, 4);
				}
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			}
			if (((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame())) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MirosminksModItems.BIRCH_GARLAND.get())
					&& (sourceentity == ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)))
					&& ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 0)) {
				if (entity instanceof MirosMinkEntity mirosMink) {
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_Cosmetic, 5);
				}
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			}
			if (((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame())) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MirosminksModItems.AZALEA_GARLAND.get())
					&& (sourceentity == ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)))
					&& ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 0)) {
				if (entity instanceof MirosMinkEntity mirosMink) {
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_Cosmetic, 6);
				}
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			}
			if (((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame())) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MirosminksModItems.ACACIA_GARLAND.get())
					&& (sourceentity == ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)))
					&& ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 0)) {
				if (entity instanceof MirosMinkEntity mirosMink) {
					mirosMink.getEntityData().set(MirosMinkEntity.DATA_Cosmetic, 7);
				}
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			}
			// Shears are neither consumed nor damaged. One use with shears both unsaddles the mink
			// and returns its garland, because the two checks below are independent.
			if (((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame())) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.SHEARS)
					&& (sourceentity == ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)))) {
				// The saddle flag is cleared first. The garland chain below still runs, since it
				// reads only Cosmetic and not the saddle flag.
				if ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_minkHasSaddle) : false)) {
					if (entity instanceof MirosMinkEntity mirosMink) {
						mirosMink.getEntityData().set(MirosMinkEntity.DATA_minkHasSaddle, false);
					}
					// Items are handed back only when the source is a Player. giveItemToPlayer
					// inserts the stack into the inventory and drops what does not fit at the
					// player. Any other source would clear the flag with no item returned.
					if (sourceentity instanceof Player _player) {
						// The new stack already has a count of 1. The copy and setCount keep
						// exactly one saddle.
						ItemStack _setstack = new ItemStack(Items.SADDLE).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// The if-else chain maps the stored index back to its garland and resets Cosmetic
				// to 0, so at most one garland is returned. A value of 0, or one outside 1 to 9,
				// falls through every test and leaves Cosmetic unchanged.
				if ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 1) {
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MirosminksModItems.SPRUCE_GARLAND.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof MirosMinkEntity mirosMink) {
						mirosMink.getEntityData().set(MirosMinkEntity.DATA_Cosmetic, 0);
					}
				} else if ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 2) {
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MirosminksModItems.OAK_GARLAND.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof MirosMinkEntity mirosMink) {
						mirosMink.getEntityData().set(MirosMinkEntity.DATA_Cosmetic, 0);
					}
				} else if ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 3) {
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MirosminksModItems.JUNGLE_GARLAND.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof MirosMinkEntity mirosMink) {
						mirosMink.getEntityData().set(MirosMinkEntity.DATA_Cosmetic, 0);
					}
				} else if ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 4) {
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MirosminksModItems.CHERRY_GARLAND.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof MirosMinkEntity mirosMink) {
						mirosMink.getEntityData().set(MirosMinkEntity.DATA_Cosmetic, 0);
					}
				} else if ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 5) {
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MirosminksModItems.BIRCH_GARLAND.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof MirosMinkEntity mirosMink) {
						mirosMink.getEntityData().set(MirosMinkEntity.DATA_Cosmetic, 0);
					}
				} else if ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 6) {
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MirosminksModItems.AZALEA_GARLAND.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof MirosMinkEntity mirosMink) {
						mirosMink.getEntityData().set(MirosMinkEntity.DATA_Cosmetic, 0);
					}
				} else if ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 7) {
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MirosminksModItems.ACACIA_GARLAND.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof MirosMinkEntity mirosMink) {
						mirosMink.getEntityData().set(MirosMinkEntity.DATA_Cosmetic, 0);
					}
				} else if ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 8) {
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MirosminksModItems.MANGROVE_GARLAND.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof MirosMinkEntity mirosMink) {
						mirosMink.getEntityData().set(MirosMinkEntity.DATA_Cosmetic, 0);
					}
				} else if ((entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_Cosmetic) : 0) == 9) {
					// Here the reset comes before the give, unlike the other branches. The outcome
					// is the same, because the give step does not read Cosmetic.
					if (entity instanceof MirosMinkEntity mirosMink) {
						mirosMink.getEntityData().set(MirosMinkEntity.DATA_Cosmetic, 0);
					}
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MirosminksModItems.DARK_OAK_GARLAND.get()).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			}
		}
		// Feeding needs only a tamed target and cooked cod or salmon in the main hand. There is no
		// owner check, so any holder can heal the mink.
		if (((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame())) && (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.COOKED_COD)
				|| (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.COOKED_SALMON)))) {
			// Heals 4 and clamps to max health. For example, health 18 with max 20 gives 22 > 20,
			// so health is set to 20. Health 10 becomes 14. A tame target is a TamableAnimal and
			// so a LivingEntity, which means the -1 fallbacks are never taken here. The fish is
			// used up even at full health.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 4) > (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)) {
				if (entity instanceof LivingEntity _entity) {
					_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
				}
			} else if (entity instanceof LivingEntity _entity) {
				_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 4);
			}
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
		}
		// Shortly after the interaction, dismount a rider the mink does not accept
		MirosminksMod.queueServerWork(2, () -> {
			// The lambda runs after the delay of 2 passed to queueServerWork, using the captured
			// entities. isPassenger being true means getVehicle is non-null. The vehicle type is
			// identified by its registry key "mirosminks:miros_mink".
			if (sourceentity.isPassenger() && BuiltInRegistries.ENTITY_TYPE.getKey((sourceentity.getVehicle()).getType()).toString().equals("mirosminks:miros_mink")) {
				// The tame, saddle and owner tests below read the interacted entity, not the
				// vehicle itself. An untamed target dismounts its rider unconditionally in the
				// else branch.
				if ((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame())) {
					// A rider stays on a tamed mink only if the mink is saddled and the rider is
					// its owner. Either a missing saddle or a different rider triggers stopRiding.
					if (((entity instanceof TamableAnimal _tamedMink && _tamedMink.isTame())) && (!(entity instanceof MirosMinkEntity mirosMink ? mirosMink.getEntityData().get(MirosMinkEntity.DATA_minkHasSaddle) : false) || !(sourceentity == ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null))))) {
						sourceentity.stopRiding();
					}
				} else {
					sourceentity.stopRiding();
				}
			}
		});
	}
}
