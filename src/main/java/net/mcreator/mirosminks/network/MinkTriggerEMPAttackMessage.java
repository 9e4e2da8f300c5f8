/*
 * Carries a key event from client to server and turns it into a mink EMP action there. The codec
 * writes and reads the two ints in the same order. The server handler queues the work on the main
 * thread, and the event type then chooses charging (0) or firing (1). Registration runs at common
 * setup, so the payload id is known before any packet is sent.
 */
package net.mcreator.mirosminks.network;

import net.mcreator.mirosminks.MirosminksMod;
import net.mcreator.mirosminks.procedures.MinkChargeEMPProcedure;
import net.mcreator.mirosminks.procedures.MinkFireEMPProcedure;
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
public record MinkTriggerEMPAttackMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<MinkTriggerEMPAttackMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("mirosminks", "key_mink_trigger_emp_attack"));
	/**
	 * The field order in the writer and the reader must match. pressedms is sent but pressAction
	 * never reads it.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MinkTriggerEMPAttackMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MinkTriggerEMPAttackMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new MinkTriggerEMPAttackMessage(buffer.readInt(), buffer.readInt()));
	@Override
	public CustomPacketPayload.Type<MinkTriggerEMPAttackMessage> type() {
		return TYPE;
	}

	public static void handleData(final MinkTriggerEMPAttackMessage message, final IPayloadContext context) {
		// Packets that arrive on the client are ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// If the queued work throws, the sender is disconnected with the exception message as
			// the reason.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// Skips the action when the chunk at the player's block position is not loaded.
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Two separate ifs, not if/else. Type 0 charges and type 1 fires. Any other value does
		// nothing.
		if (type == 0) {
			MinkChargeEMPProcedure.execute(entity);
		}
		if (type == 1) {
			MinkFireEMPProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MirosminksMod.addNetworkMessage(TYPE, STREAM_CODEC, MinkTriggerEMPAttackMessage::handleData);
	}
}
