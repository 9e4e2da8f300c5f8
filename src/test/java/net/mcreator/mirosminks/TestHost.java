package net.mcreator.mirosminks;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.mcreator.mirosminks.init.MirosminksModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Test helper: the mod loaded once through the stand-in loader as the client, and a fresh
 * integrated server with one player (the client's player) for each test.
 */
public class TestHost implements AutoCloseable {
	public final MinecraftServer server;
	public final ServerLevel level;
	public final ServerPlayer player;

	public TestHost() {
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
		level = server.overworld();
		player = addPlayer();
		// The client's player is the same entity as the server player, so client-side code sees
		// the server's state.
		Minecraft.getInstance().player = player;
	}

	public ServerPlayer addPlayer() {
		ServerPlayer added = new ServerPlayer(level);
		// Added on the server thread, like every other level change made here.
		run(() -> level.addFreshEntity(added));
		return added;
	}

	/** Runs on the server thread and waits. */
	public void run(Runnable task) {
		server.submit(task).join();
	}

	/** Computes on the server thread and waits for the value. */
	public <T> T get(Supplier<T> task) {
		// The AtomicReference carries the value out of the lambda and across threads.
		AtomicReference<T> value = new AtomicReference<>();
		run(() -> value.set(task.get()));
		return value.get();
	}

	public void ticks(int count) {
		server.runTicks(count);
	}

	/** A mink spawned as from its egg at the given block on the ground. */
	public MirosMinkEntity spawnMink(int x, int z) {
		return get(() -> MirosminksModEntities.MIROS_MINK.get().spawn(level, new BlockPos(x, 0, z), MobSpawnType.SPAWN_EGG));
	}

	/** A mink already tamed by the player. */
	public MirosMinkEntity tameMink(int x, int z) {
		MirosMinkEntity mink = spawnMink(x, z);
		run(() -> mink.tame(player));
		return mink;
	}

	/** The player right-clicks the entity with the item in the main hand; the stack used is returned. */
	public ItemStack click(Player clicker, Entity entity, Item item) {
		// A full stack of the item's maximum size, so a single use does not empty the hand and the
		// caller can see how much was used.
		ItemStack stack = new ItemStack(item, item.getMaxStackSize());
		run(() -> {
			clicker.setItemInHand(InteractionHand.MAIN_HAND, stack);
			// The interaction result is dropped; callers judge by the returned stack and the
			// entity.
			InteractionResult ignored = clicker.interactOn(entity, InteractionHand.MAIN_HAND);
		});
		return stack;
	}

	@Override
	public void close() {
		// Stops this test's server; the next test builds a new one.
		server.halt();
	}
}
