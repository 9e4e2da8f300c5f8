// Stand-in of Minecraft's AnimationChannel: the keyframes of one bone property (position or rotation) and how a sampled value is applied to a part.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

public record AnimationChannel(Target target, Keyframe... keyframes) {
	public interface Target {
		void apply(ModelPart part, float x, float y, float z);
	}

	public static class Targets {
		/** Adds to the part's offset, in model units. */
		public static final Target POSITION = ModelPart::offsetPos;
		/** Adds to the part's rotation, in radians. */
		public static final Target ROTATION = ModelPart::offsetRotation;
	}
}
