package net.mcreator.mirosminks.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.mirosminks.network.MinkTriggerEMPAttackMessage;
import net.mcreator.mirosminks.network.MirosMinkJumpMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Client-only key mappings. Each one overrides setDown to tell a press (up to down) from a release (down to up) and sends
 * its message to the server at that moment.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class MirosminksModKeyMappings {
	/**
	 * Only the press is sent; releasing the jump key sends nothing.
	 */
	public static final KeyMapping MIROS_MINK_JUMP = new KeyMapping("key.mirosminks.miros_mink_jump", GLFW.GLFW_KEY_SPACE, "key.categories.misc") {
		// setDown can be called again with an unchanged state. Comparing with the previous state
		// sends one message per edge, not one per call.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new MirosMinkJumpMessage(0, 0));
			}
			isDownOld = isDown;
		}
	};
	/**
	 * A press sends event 0, which starts charging; the release sends event 1 with how long the key was held, in
	 * milliseconds.
	 */
	public static final KeyMapping MINK_TRIGGER_EMP_ATTACK = new KeyMapping("key.mirosminks.mink_trigger_emp_attack", GLFW.GLFW_KEY_R, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new MinkTriggerEMPAttackMessage(0, 0));
				// Shared by all instances and read on release. It starts at 0, but a release can
				// only follow a press recorded here, because isDownOld starts false.
				MINK_TRIGGER_EMP_ATTACK_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Narrowed to int: a hold longer than 2^31 ms, about 24.8 days, would overflow to
				// a negative time.
				int dt = (int) (System.currentTimeMillis() - MINK_TRIGGER_EMP_ATTACK_LASTPRESS);
				PacketDistributor.sendToServer(new MinkTriggerEMPAttackMessage(1, dt));
			}
			isDownOld = isDown;
		}
	};
	private static long MINK_TRIGGER_EMP_ATTACK_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		// Only registered mappings appear in the controls screen and receive setDown from the key
		// handler.
		event.register(MIROS_MINK_JUMP);
		event.register(MINK_TRIGGER_EMP_ATTACK);
	}
}
