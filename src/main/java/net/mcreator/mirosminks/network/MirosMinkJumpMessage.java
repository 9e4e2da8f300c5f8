/*
 * Sends a jump key event from client to server, where it drives the mink's jump controls. It has
 * the same shape as the EMP message. A codec carries two ints, a server-only handler queues the
 * work on the main thread, and registration happens at common setup.
 */
package net.mcreator.mirosminks.network;

import net.mcreator.mirosminks.MirosminksMod;
import net.mcreator.mirosminks.procedures.MinkJumpControlsProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record MirosMinkJumpMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<MirosMinkJumpMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("mirosminks", "key_miros_mink_jump"));
	/**
	 * Writes and then reads eventType before pressedms. Swapping the order on either side would
	 * mix the two values up.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MirosMinkJumpMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MirosMinkJumpMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new MirosMinkJumpMessage(buffer.readInt(), buffer.readInt()));
	@Override
	public CustomPacketPayload.Type<MirosMinkJumpMessage> type() {
		return TYPE;
	}

	public static void handleData(final MirosMinkJumpMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The player is read from the context inside the queued task. Any exception there
			// disconnects the sender with its message.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// Returns early when the chunk at the player's block position is not loaded.
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Only type 0 triggers the jump. Any other type is dropped, and pressedms is never read.
		if (type == 0) {
			MinkJumpControlsProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MirosminksMod.addNetworkMessage(TYPE, STREAM_CODEC, MirosMinkJumpMessage::handleData);
	}
}
