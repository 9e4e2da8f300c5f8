package net.mcreator.mirosminks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.mirosminks.init.MirosminksModEntities;
import net.mcreator.mirosminks.init.MirosminksModItems;
import net.mcreator.mirosminks.init.MirosminksModMenus;
import net.mcreator.mirosminks.init.MirosminksModSounds;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * The mod's entry point: the loader constructs it with the mod event bus, which the deferred
 * registers attach to.
 */
@Mod("mirosminks")
public class MirosminksMod {
	public MirosminksMod(IEventBus modEventBus) {
		// Registers this instance on the game bus, which is what delivers ServerTickEvent.Post to
		// tick below.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(this::registerNetworking);
		MirosminksModSounds.REGISTRY.register(modEventBus);
		MirosminksModEntities.REGISTRY.register(modEventBus);
		MirosminksModItems.REGISTRY.register(modEventBus);
		MirosminksModMenus.REGISTRY.register(modEventBus);
	}

	private record NetworkMessage<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		void register(RegisterPayloadHandlersEvent event) {
			// Every message goes through one registrar at version "1" and can be sent either way,
			// so a change to any codec goes with a change to this version.
			event.registrar("1").playBidirectional(type, codec, handler);
		}
	}

	/**
	 * Keyed by payload type, so adding the same type again replaces the earlier codec and handler
	 * instead of registering it twice.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new ConcurrentHashMap<>();

	/**
	 * Messages are kept here at common setup and handed to the payload registrar afterwards.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		MESSAGES.put(type, new NetworkMessage<>(type, codec, handler));
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		MESSAGES.values().forEach(message -> message.register(event));
	}

	private static final class ServerWork {
		private final Runnable action;
		private int ticksLeft;

		private ServerWork(Runnable action, int ticksLeft) {
			this.action = action;
			this.ticksLeft = ticksLeft;
		}
	}

	private static final ConcurrentLinkedQueue<ServerWork> WORK_QUEUE = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action at the end of the server tick that many ticks from now. Calls from any
	 * thread but the server's are ignored, so client-side callers queue nothing.
	 */
	public static void queueServerWork(int ticks, Runnable action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			WORK_QUEUE.add(new ServerWork(action, ticks));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Every queued entry loses one tick per server tick. A count of 0 or 1 runs on the first
		// pass, and 3 queued before this handler runs in tick N runs at the end of tick N+2.
		List<ServerWork> due = new ArrayList<>();
		for (ServerWork work : WORK_QUEUE)
			if (--work.ticksLeft <= 0)
				due.add(work);
		// ServerWork keeps identity equality, so this removes exactly the collected entries.
		// Removing them before running means an action that queues more work only adds entries
		// that start counting on the next tick.
		WORK_QUEUE.removeAll(due);
		due.forEach(work -> work.action.run());
	}
}
