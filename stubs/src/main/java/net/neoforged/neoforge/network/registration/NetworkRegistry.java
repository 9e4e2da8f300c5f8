// Stand-in of NeoForge's NetworkRegistry: the registered payload types, which PacketDistributor sends by.
package net.neoforged.neoforge.network.registration;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public final class NetworkRegistry {
	private static final Map<ResourceLocation, PayloadRegistration<?>> PAYLOADS = new ConcurrentHashMap<>();

	private NetworkRegistry() {
	}

	/** One registered payload type: how it is encoded and who handles it. */
	public record PayloadRegistration<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
	}

	static void register(PayloadRegistration<?> registration) {
		// A second payload with the same id silently replaces the first; NeoForge rejects it.
		PAYLOADS.put(registration.type().id(), registration);
	}

	@Nullable
	public static PayloadRegistration<?> get(ResourceLocation id) {
		return PAYLOADS.get(id);
	}

	public static Set<ResourceLocation> ids() {
		return Set.copyOf(PAYLOADS.keySet());
	}
}
