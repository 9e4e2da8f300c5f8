// Stand-in of Minecraft's integrated server: one level, ticked on demand on its own thread in the SERVER thread group.
package net.minecraft.server;

import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();
	private final ServerLevel overworld = new ServerLevel();
	private final Thread thread;
	private volatile boolean running = true;

	public MinecraftServer() {
		thread = new Thread(SidedThreadGroups.SERVER, this::run, "Server thread");
		thread.setDaemon(true);
		thread.start();
		ServerLifecycleHooks.handleServerStarted(this);
	}

	private void run() {
		while (running) {
			try {
				tasks.take().run();
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/**
	 * Runs the task on the server thread; the future fails with whatever the task throws.
	 */
	public CompletableFuture<Void> submit(Runnable task) {
		CompletableFuture<Void> future = new CompletableFuture<>();
		tasks.add(() -> {
			try {
				task.run();
				future.complete(null);
			} catch (Throwable t) {
				future.completeExceptionally(t);
			}
		});
		return future;
	}

	/**
	 * One tick: the level and its entities, then ServerTickEvent.Post on the game bus.
	 */
	public void tickServer() {
		overworld.tick();
		// Only Post is fired here; NeoForge also fires ServerTickEvent.Pre before the tick.
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
	}

	/**
	 * Runs the given number of ticks on the server thread and waits for them.
	 */
	public void runTicks(int ticks) {
		for (int i = 0; i < ticks; i++)
			submit(this::tickServer).join();
	}

	public ServerLevel overworld() {
		return overworld;
	}

	@Nullable
	public ServerPlayer getPlayerByUUID(UUID uuid) {
		return overworld.getPlayerByUUID(uuid) instanceof ServerPlayer player ? player : null;
	}

	public void halt() {
		running = false;
		thread.interrupt();
	}
}
