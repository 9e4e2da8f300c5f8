// Stand-in of Minecraft's AnimationDefinition: an animation's length, looping flag and keyframe channels by bone name (none for blank placeholder art).
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
	public static class Builder {
		private final float length;
		private final Map<String, List<AnimationChannel>> animationByBone = new LinkedHashMap<>();
		private boolean looping;

		private Builder(float lengthInSeconds) {
			this.length = lengthInSeconds;
		}

		public static Builder withLength(float lengthInSeconds) {
			return new Builder(lengthInSeconds);
		}

		public Builder looping() {
			this.looping = true;
			return this;
		}

		public Builder addAnimation(String bone, AnimationChannel channel) {
			this.animationByBone.computeIfAbsent(bone, key -> new ArrayList<>()).add(channel);
			return this;
		}

		public AnimationDefinition build() {
			Map<String, List<AnimationChannel>> bones = new LinkedHashMap<>();
			this.animationByBone.forEach((bone, channels) -> bones.put(bone, List.copyOf(channels)));
			return new AnimationDefinition(this.length, this.looping, Map.copyOf(bones));
		}
	}
}
