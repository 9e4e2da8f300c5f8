/*
 * Exercises server-side interaction with the mink through TestHost. It covers spawn eggs on the
 * ground and on a mink, taming with raw fish, stick orders, saddle, garland and shears, feeding
 * cooked fish, riding, and cancelling the NeoForge tame event. Each test opens its own host in
 * try-with-resources, so the host is closed even when an assertion fails. host.click has a player
 * use an item on a mink, and the count of the stack it returns shows whether the item was used.
 * Entity state is read back from synced data.
 */
package net.mcreator.mirosminks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.mcreator.mirosminks.init.MirosminksModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.living.AnimalTameEvent;

class InteractionTest {
	private static <T> T data(MirosMinkEntity mink, EntityDataAccessor<T> key) {
		return mink.getEntityData().get(key);
	}

	private static List<MirosMinkEntity> minks(TestHost host) {
		// Lists minks in the level's entity order; J02 takes the newest one from the end of this
		// list.
		return host.get(() -> host.level.getAllEntities().stream().filter(MirosMinkEntity.class::isInstance).map(MirosMinkEntity.class::cast).toList());
	}

	private static void assertRolledLook(MirosMinkEntity mink) {
		// Every spawned mink, whether from an egg or born as a baby, must have rolled skin 1 to
		// 11, light 1 to 6 and flowers 0 to 9. It must also carry swim speed 5 and
		// SAFE_FALL_DISTANCE 10 as base attribute values.
		int skin = data(mink, MirosMinkEntity.DATA_BaseSkin), light = data(mink, MirosMinkEntity.DATA_lightColor), flowers = data(mink, MirosMinkEntity.DATA_flowers);
		assertTrue(skin >= 1 && skin <= 11, "skin " + skin);
		assertTrue(light >= 1 && light <= 6, "light " + light);
		assertTrue(flowers >= 0 && flowers <= 9, "flowers " + flowers);
		assertEquals(5, mink.getAttribute(NeoForgeMod.SWIM_SPEED).getBaseValue());
		assertEquals(10, mink.getAttribute(Attributes.SAFE_FALL_DISTANCE).getBaseValue());
	}

	@Test
	void J02_spawnEggOnGroundAndOnMink() {
		try (TestHost host = new TestHost()) {
			ItemStack eggs = new ItemStack(MirosminksModItems.MIROS_MINK_SPAWN_EGG.get(), 20);
			host.run(() -> {
				host.player.setItemInHand(InteractionHand.MAIN_HAND, eggs);
				// Twenty eggs go on blocks at y -1, three blocks apart along x from 0 to 57; each
				// mink must end up adult and standing at y 0.
				for (int i = 0; i < 20; i++)
					eggs.useOn(new UseOnContext(host.player, InteractionHand.MAIN_HAND, new BlockPos(3 * i, -1, 5)));
			});
			assertEquals(0, eggs.getCount());
			List<MirosMinkEntity> spawned = minks(host);
			assertEquals(20, spawned.size());
			for (MirosMinkEntity mink : spawned) {
				assertRolledLook(mink);
				assertFalse(mink.isBaby());
				assertEquals(0, mink.getY());
			}

			// An egg used on an existing mink is consumed, 64 to 63, and adds a baby instead of an
			// adult.
			ItemStack used = host.click(host.player, spawned.get(0), MirosminksModItems.MIROS_MINK_SPAWN_EGG.get());
			assertEquals(63, used.getCount());
			List<MirosMinkEntity> after = minks(host);
			assertEquals(21, after.size());
			// The baby is expected last, at index 20, after the twenty adults.
			MirosMinkEntity baby = after.get(20);
			assertTrue(baby.isBaby());
			assertRolledLook(baby);
		}
	}

	@Test
	void J03_tameWithRawFishAndFeed() {
		try (TestHost host = new TestHost()) {
			MirosMinkEntity mink = host.spawnMink(0, 0);
			Item[] fish = {Items.COD, Items.SALMON, Items.TROPICAL_FISH, Items.PUFFERFISH};
			// Cycles cod, salmon, tropical fish and pufferfish until the mink is tame, failing
			// after 60 clicks; each click must use one fish, leaving 63.
			for (int clicks = 0; !mink.isTame(); clicks++) {
				assertTrue(clicks < 60, "not tamed in 60 clicks");
				assertEquals(63, host.click(host.player, mink, fish[clicks % 4]).getCount());
			}
			assertSame(host.player, mink.getOwner());

			host.run(() -> mink.setHealth(30));
			// Raw cod on a tame mink heals 2, so 30 becomes 32; cooked fish in J05 heals 4.
			assertEquals(63, host.click(host.player, mink, Items.COD).getCount());
			assertEquals(32, mink.getHealth());
		}
	}

	@Test
	void J04_stickOrders() {
		try (TestHost host = new TestHost()) {
			MirosMinkEntity mink = host.tameMink(0, 0);
			// The first stick click keeps all 64 sticks and sets following. Later clicks go from
			// following to staying (lay, not following, walk animation cancelled) to wandering
			// (idle). Each order sends one action-bar message, four in all.
			assertEquals(64, host.click(host.player, mink, Items.STICK).getCount());
			assertTrue(data(mink, MirosMinkEntity.DATA_MinkIsFollowing));
			assertEquals("idle", data(mink, MirosMinkEntity.DATA_CurrentState));

			host.click(host.player, mink, Items.STICK);
			assertEquals("lay", data(mink, MirosMinkEntity.DATA_CurrentState));
			assertFalse(data(mink, MirosMinkEntity.DATA_MinkIsFollowing));
			assertTrue(data(mink, MirosMinkEntity.DATA_CancelWalkAnim));

			host.click(host.player, mink, Items.STICK);
			assertEquals("idle", data(mink, MirosMinkEntity.DATA_CurrentState));
			assertFalse(data(mink, MirosMinkEntity.DATA_MinkIsFollowing));

			// Sleep is set directly to check that a stick on a sleeping mink sends it to
			// wandering, not to staying.
			host.run(() -> mink.getEntityData().set(MirosMinkEntity.DATA_CurrentState, "sleep"));
			host.click(host.player, mink, Items.STICK);
			assertEquals("idle", data(mink, MirosMinkEntity.DATA_CurrentState));

			String now = "Miros Mink is now ";
			assertEquals(List.of(Component.literal(now + "following."), Component.literal(now + "staying."), Component.literal(now + "wandering."), Component.literal(now + "wandering.")),
					host.player.actionBarMessages);
		}
	}

	@Test
	void J05_saddleGarlandShearsCookedFish() {
		try (TestHost host = new TestHost()) {
			MirosMinkEntity mink = host.tameMink(0, 0);
			// The single saddle is used up, leaving 0; an oak garland then sets cosmetic 2 and
			// uses one of 64.
			assertEquals(0, host.click(host.player, mink, Items.SADDLE).getCount());
			assertTrue(data(mink, MirosMinkEntity.DATA_minkHasSaddle));
			assertEquals(63, host.click(host.player, mink, MirosminksModItems.OAK_GARLAND.get()).getCount());
			assertEquals(2, data(mink, MirosMinkEntity.DATA_Cosmetic));

			// Shears strip both saddle and garland and put one of each back into the player's
			// inventory.
			host.click(host.player, mink, Items.SHEARS);
			assertFalse(data(mink, MirosMinkEntity.DATA_minkHasSaddle));
			assertEquals(0, data(mink, MirosMinkEntity.DATA_Cosmetic));
			assertEquals(1, host.player.getInventory().countItem(Items.SADDLE));
			assertEquals(1, host.player.getInventory().countItem(MirosminksModItems.OAK_GARLAND.get()));

			host.run(() -> mink.setHealth(30));
			// Cooked fish heals 4: 30 becomes 34, then 38 from a player who does not own the mink,
			// so feeding is not limited to the owner.
			assertEquals(63, host.click(host.player, mink, Items.COOKED_COD).getCount());
			assertEquals(34, mink.getHealth());
			ServerPlayer stranger = host.addPlayer();
			assertEquals(63, host.click(stranger, mink, Items.COOKED_SALMON).getCount());
			assertEquals(38, mink.getHealth());
		}
	}

	@Test
	void J06_riding() {
		try (TestHost host = new TestHost()) {
			MirosMinkEntity mink = host.tameMink(0, 0);
			ServerPlayer owner = host.player;
			// The saddle click also leaves the owner seated on the mink, at the mink's Y plus its
			// height plus 0.8.
			host.click(owner, mink, Items.SADDLE);
			assertSame(mink, owner.getVehicle());
			assertEquals(mink.getY() + mink.getBbHeight() + 0.8, owner.getY(), 1e-6);
			// After two ticks the owner is still riding and invulnerable; a hurt call returns
			// false and health stays at maximum.
			host.ticks(2);
			assertSame(mink, owner.getVehicle());
			assertTrue(owner.getAbilities().invulnerable);
			assertFalse(host.get(() -> owner.hurt(owner.damageSources().generic(), 5)));
			assertEquals(owner.getMaxHealth(), owner.getHealth());

			double x = mink.getX(), z = mink.getZ();
			// Yaw 90 faces negative x in Minecraft. With forward input 1, one tick turns the mink
			// to 90 and moves it 0.35 toward negative x, with z unchanged.
			host.run(() -> {
				owner.setYRot(90);
				owner.zza = 1;
			});
			host.ticks(1);
			assertEquals(90, mink.getYRot(), 1e-4);
			assertEquals(x - 0.35, mink.getX(), 1e-6);
			assertEquals(z, mink.getZ(), 1e-6);

			host.run(() -> {
				owner.zza = 0;
				owner.stopRiding();
			});
			ServerPlayer stranger = host.addPlayer();
			// A stranger seated by a stick click is put off within two ticks.
			host.click(stranger, mink, Items.STICK);
			assertSame(mink, stranger.getVehicle());
			host.ticks(2);
			assertFalse(stranger.isPassenger());

			// only riding this mink makes the owner invulnerable, and a creative owner keeps it
			host.run(() -> owner.startRiding(EntityType.ZOMBIE.create(host.level)));
			host.click(stranger, mink, Items.STICK);
			host.ticks(3);
			assertFalse(owner.getAbilities().invulnerable);
			host.run(() -> {
				owner.stopRiding();
				owner.getAbilities().instabuild = owner.getAbilities().invulnerable = true;
			});
			host.click(stranger, mink, Items.STICK);
			host.ticks(3);
			assertTrue(owner.getAbilities().invulnerable);
		}
	}

	@Test
	void riderPutOffUntamedOrUnsaddledMink() {
		try (TestHost host = new TestHost()) {
			// A wild mink and a tame mink without a saddle both seat the clicking player, and both
			// put the player off within two ticks.
			MirosMinkEntity wild = host.spawnMink(0, 0);
			host.click(host.player, wild, Items.STICK);
			assertSame(wild, host.player.getVehicle());
			host.ticks(2);
			assertFalse(host.player.isPassenger());

			MirosMinkEntity unsaddled = host.tameMink(10, 10);
			host.click(host.player, unsaddled, Items.SHEARS);
			assertSame(unsaddled, host.player.getVehicle());
			host.ticks(2);
			assertFalse(host.player.isPassenger());
		}
	}

	@Test
	void nonOwnerStickSaddleShearsDoNothing() {
		// A non-owner's stick changes no state and sends no message, and the saddle stays in hand
		// with count 1. The stranger's shears leave saddle and birch garland (cosmetic 5) on and
		// give the stranger nothing.
		try (TestHost host = new TestHost()) {
			MirosMinkEntity mink = host.tameMink(0, 0);
			ServerPlayer stranger = host.addPlayer();
			host.click(stranger, mink, Items.STICK);
			assertEquals("idle", data(mink, MirosMinkEntity.DATA_CurrentState));
			assertFalse(data(mink, MirosMinkEntity.DATA_MinkIsFollowing));
			assertTrue(stranger.actionBarMessages.isEmpty());

			assertEquals(1, host.click(stranger, mink, Items.SADDLE).getCount());
			assertFalse(data(mink, MirosMinkEntity.DATA_minkHasSaddle));

			host.click(host.player, mink, Items.SADDLE);
			host.click(host.player, mink, MirosminksModItems.BIRCH_GARLAND.get());
			host.click(stranger, mink, Items.SHEARS);
			assertTrue(data(mink, MirosMinkEntity.DATA_minkHasSaddle));
			assertEquals(5, data(mink, MirosMinkEntity.DATA_Cosmetic));
			assertEquals(0, stranger.getInventory().countItem(Items.SADDLE));
			assertEquals(0, stranger.getInventory().countItem(MirosminksModItems.BIRCH_GARLAND.get()));
		}
	}

	@Test
	void garlandNeedsSaddleAndNoGarlandOn() {
		// A garland is refused, with all 64 kept, until a saddle is on. Once cherry (cosmetic 4)
		// is on, a garland of another wood is refused too.
		try (TestHost host = new TestHost()) {
			MirosMinkEntity mink = host.tameMink(0, 0);
			assertEquals(64, host.click(host.player, mink, MirosminksModItems.CHERRY_GARLAND.get()).getCount());
			assertEquals(0, data(mink, MirosMinkEntity.DATA_Cosmetic));

			host.click(host.player, mink, Items.SADDLE);
			host.click(host.player, mink, MirosminksModItems.CHERRY_GARLAND.get());
			assertEquals(4, data(mink, MirosMinkEntity.DATA_Cosmetic));
			assertEquals(64, host.click(host.player, mink, MirosminksModItems.SPRUCE_GARLAND.get()).getCount());
			assertEquals(4, data(mink, MirosMinkEntity.DATA_Cosmetic));
		}
	}

	@Test
	void cookedFishCapsAtMaxAndOnlyFeedsTameMink() {
		try (TestHost host = new TestHost()) {
			MirosMinkEntity mink = host.tameMink(0, 0);
			host.run(() -> mink.setHealth(38));
			// Healing stops at the maximum: 38 plus 4 gives 40. A wild mink refuses cooked cod,
			// keeping all 64 and its health of 30.
			assertEquals(63, host.click(host.player, mink, Items.COOKED_SALMON).getCount());
			assertEquals(40, mink.getHealth());

			MirosMinkEntity wild = host.spawnMink(10, 10);
			host.run(() -> wild.setHealth(30));
			assertEquals(64, host.click(host.player, wild, Items.COOKED_COD).getCount());
			assertEquals(30, wild.getHealth());
		}
	}

	/**
	 * Counts every tame event and cancels it. It is registered on the global NeoForge bus, so the
	 * test unregisters it in finally; otherwise it would cancel taming in later tests.
	 */
	public static class CancelTaming {
		int seen;

		@SubscribeEvent
		public void onTame(AnimalTameEvent event) {
			seen++;
			event.setCanceled(true);
		}
	}

	@Test
	void cancelledTameEventKeepsMinkWild() {
		CancelTaming listener = new CancelTaming();
		NeoForge.EVENT_BUS.register(listener);
		try (TestHost host = new TestHost()) {
			MirosMinkEntity mink = host.spawnMink(0, 0);
			// Forty cod clicks must raise at least one tame event, each one cancelled, so the mink
			// stays wild and has no owner.
			for (int i = 0; i < 40; i++)
				host.click(host.player, mink, Items.COD);
			assertTrue(listener.seen > 0);
			assertFalse(mink.isTame());
			assertNull(mink.getOwner());
		} finally {
			NeoForge.EVENT_BUS.unregister(listener);
		}
	}
}
