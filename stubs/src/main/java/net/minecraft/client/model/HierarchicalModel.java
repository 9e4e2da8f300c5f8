// Stand-in of Minecraft's HierarchicalModel: a model over one root part that plays keyframe animations on its parts by bone name.
package net.minecraft.client.model;

import java.util.Optional;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
	public abstract ModelPart root();

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		this.root().render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}

	/** The part called name anywhere below the root, or the root itself for "root". */
	public Optional<ModelPart> getAnyDescendantWithName(String name) {
		if (name.equals("root"))
			return Optional.of(this.root());
		return this.root().getAllParts().filter(part -> part.hasChild(name)).findFirst().map(part -> part.getChild(name));
	}

	/** Advances the state's clock to ageInTicks and, while it runs, applies the definition at the state's elapsed time. */
	protected void animate(AnimationState state, AnimationDefinition definition, float ageInTicks, float speed) {
		state.updateTime(ageInTicks, speed);
		state.ifStarted(started -> KeyframeAnimations.animate(this, definition, started.getAccumulatedTime(), 1.0F));
	}

	/** Applies the definition at a time taken from the walk position (one tick of limb swing = 50 ms at maxSpeed 1), weighted by the walk speed. */
	protected void animateWalk(AnimationDefinition definition, float limbSwing, float limbSwingAmount, float maxSpeed, float scale) {
		long elapsedMillis = (long) (limbSwing * 50.0F * maxSpeed);
		float weight = Math.min(limbSwingAmount * scale, 1.0F);
		KeyframeAnimations.animate(this, definition, elapsedMillis, weight);
	}
}
