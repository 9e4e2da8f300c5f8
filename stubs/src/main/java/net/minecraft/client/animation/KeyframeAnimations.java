// Stand-in of Minecraft's KeyframeAnimations: samples an AnimationDefinition at an elapsed time and applies it to a model's parts by bone name.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HierarchicalModel;

public class KeyframeAnimations {
	/** Applies every channel of the definition, sampled at elapsedMillis (wrapped when looping) and multiplied by scale; bones the model lacks are skipped. */
	public static void animate(HierarchicalModel<?> model, AnimationDefinition definition, long elapsedMillis, float scale) {
		float seconds = elapsedMillis / 1000.0F;
		if (definition.looping() && definition.lengthInSeconds() > 0.0F)
			seconds = seconds % definition.lengthInSeconds();
		final float time = seconds;
		for (Map.Entry<String, List<AnimationChannel>> bone : definition.boneAnimations().entrySet()) {
			model.getAnyDescendantWithName(bone.getKey()).ifPresent(part -> {
				for (AnimationChannel channel : bone.getValue()) {
					float[] value = sample(channel.keyframes(), time);
					channel.target().apply(part, value[0] * scale, value[1] * scale, value[2] * scale);
				}
			});
		}
	}

	private static float[] sample(Keyframe[] keyframes, float seconds) {
		if (keyframes.length == 0)
			return new float[]{0.0F, 0.0F, 0.0F};
		int before = 0;
		for (int i = 0; i < keyframes.length; i++)
			if (keyframes[i].timestamp() <= seconds)
				before = i;
		int after = Math.min(before + 1, keyframes.length - 1);
		Keyframe from = keyframes[before];
		Keyframe to = keyframes[after];
		float span = to.timestamp() - from.timestamp();
		float t = span > 0.0F ? Math.max(0.0F, Math.min(1.0F, (seconds - from.timestamp()) / span)) : 0.0F;
		return new float[]{from.x() + (to.x() - from.x()) * t, from.y() + (to.y() - from.y()) * t, from.z() + (to.z() - from.z()) * t};
	}
}
