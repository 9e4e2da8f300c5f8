// Stand-in of Minecraft's LivingEntityRenderer: poses the model from the entity, draws it with the entity's texture, then draws each layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	public final boolean addLayer(RenderLayer<T, M> layer) {
		return this.layers.add(layer);
	}

	@Override
	public M getModel() {
		return this.model;
	}

	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		poseStack.pushPose();
		float bodyYaw = Mth.rotLerp(partialTick, entity.yBodyRotO, entity.yBodyRot);
		float headYaw = Mth.rotLerp(partialTick, entity.yHeadRotO, entity.yHeadRot);
		float netHeadYaw = Mth.wrapDegrees(headYaw - bodyYaw);
		float headPitch = entity.xRotO + (entity.getXRot() - entity.xRotO) * partialTick;
		float ageInTicks = entity.tickCount + partialTick;
		// Face the body's yaw, then turn the model's y-down space upright with its ground line
		// (y = 24 model units = 1.5 blocks) on the entity's feet.
		poseStack.rotateY((float) Math.toRadians(180.0F - bodyYaw));
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(0.0F, -1.501F, 0.0F);
		float limbSwingAmount = Math.min(entity.walkAnimation.speed(partialTick), 1.0F);
		float limbSwing = entity.walkAnimation.position(partialTick);
		this.model.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.getTextureLocation(entity)));
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, getOverlayCoords(entity, 0.0F));
		for (RenderLayer<T, M> layer : this.layers)
			layer.render(poseStack, bufferSource, packedLight, entity, limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch);
		poseStack.popPose();
	}

	/** Packed overlay: u = white flash (0..15) in the low 16 bits, v = 3 while hurt or dying (red tint), else 10, in the high 16 bits. */
	public static int getOverlayCoords(LivingEntity entity, float whiteOverlayProgress) {
		int u = (int) (whiteOverlayProgress * 15.0F);
		int v = entity.hurtTime > 0 || entity.deathTime > 0 ? 3 : 10;
		return u | v << 16;
	}
}
