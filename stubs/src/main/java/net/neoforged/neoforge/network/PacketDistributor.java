// Stand-in of NeoForge's PacketDistributor: sends the client player's payloads to the integrated server through their registered codec and handler.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public final class PacketDistributor {
	private PacketDistributor() {
	}

	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		send(payload);
		for (CustomPacketPayload more : payloads)
			send(more);
	}

	private static void send(CustomPacketPayload payload) {
		NetworkRegistry.PayloadRegistration<?> registration = NetworkRegistry.get(payload.type().id());
		if (registration == null)
			throw new IllegalStateException("Payload type " + payload.type().id() + " is not registered");
		deliver(registration, payload);
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void deliver(NetworkRegistry.PayloadRegistration<T> registration, CustomPacketPayload payload) {
		// The client side: the payload goes out as bytes.
		ByteBuf bytes = Unpooled.buffer();
		registration.codec().encode(new RegistryFriendlyByteBuf(bytes), (T) payload);
		// The server side: a fresh payload is read back from those bytes, from the client player's own connection.
		T received = registration.codec().decode(new RegistryFriendlyByteBuf(bytes));
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		ServerPlayer sender = server.getPlayerByUUID(Minecraft.getInstance().player.getUUID());
		// Runs the handler at once on the calling thread, unlike NeoForge, which sends the payload
		// over the connection and handles it later on the server.
		registration.handler().handle(received, new ServerboundContext(server, sender));
	}

	private record ServerboundContext(MinecraftServer server, ServerPlayer player) implements IPayloadContext {
		@Override
		public PacketFlow flow() {
			return PacketFlow.SERVERBOUND;
		}

		@Override
		public CompletableFuture<Void> enqueueWork(Runnable task) {
			return server.submit(task);
		}

		@Override
		public Connection connection() {
			return new Connection(player);
		}
	}
}
