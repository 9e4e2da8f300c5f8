/*
 * Renders the mink by drawing the baked model with mink_base.png and then letting each
 * ProcedureLayer draw the same posed model again with its own texture when its predicate accepts
 * the entity. The layer list is a static LinkedHashMap filled once in the static initializer, and
 * each renderer instance turns every entry into a texture path and a layer in its constructor.
 * Posing happens in AnimatedModel.setupAnim before the model and its layers are drawn, and the
 * layers reuse that pose through getParentModel.
 */
package net.mcreator.mirosminks.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.mirosminks.client.model.Modelmirosminkbig;
import net.mcreator.mirosminks.client.model.animations.ModelmirosminkbigAnimation;
import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.mcreator.mirosminks.procedures.MinkAcaciaGarlandProcedure;
import net.mcreator.mirosminks.procedures.MinkAlbinoEyelidProcedure;
import net.mcreator.mirosminks.procedures.MinkAlbinoProcedure;
import net.mcreator.mirosminks.procedures.MinkAzaleaGarlandProcedure;
import net.mcreator.mirosminks.procedures.MinkBirchGarlandProcedure;
import net.mcreator.mirosminks.procedures.MinkBlueFlowersProcedure;
import net.mcreator.mirosminks.procedures.MinkCherryGarlandProcedure;
import net.mcreator.mirosminks.procedures.MinkDarkOakGarlandProcedure;
import net.mcreator.mirosminks.procedures.MinkDefaultEyelidProcedure;
import net.mcreator.mirosminks.procedures.MinkDefaultSkinProcedure;
import net.mcreator.mirosminks.procedures.MinkFlowersProcedure;
import net.mcreator.mirosminks.procedures.MinkGreenFlowersProcedure;
import net.mcreator.mirosminks.procedures.MinkJungleGarlandProcedure;
import net.mcreator.mirosminks.procedures.MinkLights1Procedure;
import net.mcreator.mirosminks.procedures.MinkLights2Procedure;
import net.mcreator.mirosminks.procedures.MinkLights3Procedure;
import net.mcreator.mirosminks.procedures.MinkLights4Procedure;
import net.mcreator.mirosminks.procedures.MinkLights5Procedure;
import net.mcreator.mirosminks.procedures.MinkLights6Procedure;
import net.mcreator.mirosminks.procedures.MinkMangroveGarlandProcedure;
import net.mcreator.mirosminks.procedures.MinkMelanisticEyelidProcedure;
import net.mcreator.mirosminks.procedures.MinkMelanisticProcedure;
import net.mcreator.mirosminks.procedures.MinkOakGarlandProcedure;
import net.mcreator.mirosminks.procedures.MinkOrangeFlowersProcedure;
import net.mcreator.mirosminks.procedures.MinkPurpleFlowersProcedure;
import net.mcreator.mirosminks.procedures.MinkRedFlowersProcedure;
import net.mcreator.mirosminks.procedures.MinkSaddleOnProcedure;
import net.mcreator.mirosminks.procedures.MinkSkin1EyelidProcedure;
import net.mcreator.mirosminks.procedures.MinkSkin1Procedure;
import net.mcreator.mirosminks.procedures.MinkSkin2EyelidProcedure;
import net.mcreator.mirosminks.procedures.MinkSkin2Procedure;
import net.mcreator.mirosminks.procedures.MinkSkin3EyelidProcedure;
import net.mcreator.mirosminks.procedures.MinkSkin3Procedure;
import net.mcreator.mirosminks.procedures.MinkSkin4EyelidProcedure;
import net.mcreator.mirosminks.procedures.MinkSkin4Procedure;
import net.mcreator.mirosminks.procedures.MinkSkin5EyelidProcedure;
import net.mcreator.mirosminks.procedures.MinkSkin5Procedure;
import net.mcreator.mirosminks.procedures.MinkSkin6EyelidProcedure;
import net.mcreator.mirosminks.procedures.MinkSkin6Procedure;
import net.mcreator.mirosminks.procedures.MinkSkin7EyelidProcedure;
import net.mcreator.mirosminks.procedures.MinkSkin7Procedure;
import net.mcreator.mirosminks.procedures.MinkSkin8EyelidProcedure;
import net.mcreator.mirosminks.procedures.MinkSkin8Procedure;
import net.mcreator.mirosminks.procedures.MinkSpruceGarlandProcedure;
import net.mcreator.mirosminks.procedures.MinkTealFlowersProcedure;
import net.mcreator.mirosminks.procedures.MinkWhiteFlowersProcedure;
import net.mcreator.mirosminks.procedures.MinkYellowFlowersProcedure;
import net.mcreator.mirosminks.procedures.MirosMinkRunPlaybackProcedure;
import net.mcreator.mirosminks.procedures.MirosMinkSwimPlaybackProcedure;
import net.mcreator.mirosminks.procedures.MirosMinkWalkPlaybackProcedure;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Draws the mink as a base texture with one texture layer per appearance procedure on top. Each layer is drawn only while
 * its procedure holds for the mink being rendered.
 */
public class MirosMinkRenderer extends MobRenderer<MirosMinkEntity, Modelmirosminkbig<MirosMinkEntity>> {
	/**
	 * Layer texture name (under textures/entities/) to the procedure that decides whether it is drawn, in drawing order.
	 */
	private static final Map<String, Predicate<Entity>> LAYERS = new LinkedHashMap<>();
	static {
		// Skins, one of which holds for each BaseSkin 1..11.
		LAYERS.put("mink_albino", MinkAlbinoProcedure::execute);
		// Keys are file names without folder or extension. The constructor turns each into
		// mirosminks:textures/entities/<name>.png, so every key must be a valid lowercase path, or
		// ResourceLocation.parse throws when the renderer is built.
		LAYERS.put("mink_melanistic", MinkMelanisticProcedure::execute);
		LAYERS.put("mink_default", MinkDefaultSkinProcedure::execute);
		LAYERS.put("mink_skin1", MinkSkin1Procedure::execute);
		LAYERS.put("mink_skin2", MinkSkin2Procedure::execute);
		LAYERS.put("mink_skin3", MinkSkin3Procedure::execute);
		LAYERS.put("mink_skin4", MinkSkin4Procedure::execute);
		LAYERS.put("mink_skin5", MinkSkin5Procedure::execute);
		LAYERS.put("mink_skin6", MinkSkin6Procedure::execute);
		LAYERS.put("mink_skin7", MinkSkin7Procedure::execute);
		LAYERS.put("mink_skin8", MinkSkin8Procedure::execute);
		// Closed eyelids over the same skin, drawn while MinkEyesClosed is set.
		LAYERS.put("mink_albino_eyelid", MinkAlbinoEyelidProcedure::execute);
		// Each predicate is a method reference that takes an Entity. The layer passes it the
		// client-side mink being drawn, so a procedure can only read what that copy holds.
		LAYERS.put("mink_melanistic_eyelid", MinkMelanisticEyelidProcedure::execute);
		LAYERS.put("mink_default_eyelid", MinkDefaultEyelidProcedure::execute);
		LAYERS.put("mink_skin1_eyelid", MinkSkin1EyelidProcedure::execute);
		LAYERS.put("mink_skin2_eyelid", MinkSkin2EyelidProcedure::execute);
		LAYERS.put("mink_skin3_eyelid", MinkSkin3EyelidProcedure::execute);
		LAYERS.put("mink_skin4_eyelid", MinkSkin4EyelidProcedure::execute);
		LAYERS.put("mink_skin5_eyelid", MinkSkin5EyelidProcedure::execute);
		LAYERS.put("mink_skin6_eyelid", MinkSkin6EyelidProcedure::execute);
		LAYERS.put("mink_skin7_eyelid", MinkSkin7EyelidProcedure::execute);
		LAYERS.put("mink_skin8_eyelid", MinkSkin8EyelidProcedure::execute);
		// Flowers 1..9; flowers 0 draws none.
		LAYERS.put("mink_flowers", MinkFlowersProcedure::execute);
		// Putting an existing name again keeps its first position but swaps in the new predicate,
		// so a duplicated key would give one layer, not two.
		LAYERS.put("mink_green_flowers", MinkGreenFlowersProcedure::execute);
		LAYERS.put("mink_orange_flowers", MinkOrangeFlowersProcedure::execute);
		LAYERS.put("mink_purple_flowers", MinkPurpleFlowersProcedure::execute);
		LAYERS.put("mink_red_flowers", MinkRedFlowersProcedure::execute);
		LAYERS.put("mink_teal_flowers", MinkTealFlowersProcedure::execute);
		LAYERS.put("mink_white_flowers", MinkWhiteFlowersProcedure::execute);
		LAYERS.put("mink_yellow_flowers", MinkYellowFlowersProcedure::execute);
		LAYERS.put("mink_blue_flowers", MinkBlueFlowersProcedure::execute);
		// Lights for lightColor 6 down to 1.
		LAYERS.put("mink_lights1", MinkLights1Procedure::execute);
		// Each layer tests its own predicate on its own, so nothing in this class keeps two lights
		// layers from drawing together. Any such exclusivity rests on the procedures.
		LAYERS.put("mink_lights2", MinkLights2Procedure::execute);
		LAYERS.put("mink_lights3", MinkLights3Procedure::execute);
		LAYERS.put("mink_lights4", MinkLights4Procedure::execute);
		LAYERS.put("mink_lights5", MinkLights5Procedure::execute);
		LAYERS.put("mink_lights6", MinkLights6Procedure::execute);
		// Garlands for Cosmetic 1..9; Cosmetic 0 draws none.
		LAYERS.put("mink_spruce_garland", MinkSpruceGarlandProcedure::execute);
		LAYERS.put("mink_oak_garland", MinkOakGarlandProcedure::execute);
		LAYERS.put("mink_jungle_garland", MinkJungleGarlandProcedure::execute);
		LAYERS.put("mink_cherry_garland", MinkCherryGarlandProcedure::execute);
		LAYERS.put("mink_birch_garland", MinkBirchGarlandProcedure::execute);
		LAYERS.put("mink_azalea_garland", MinkAzaleaGarlandProcedure::execute);
		LAYERS.put("mink_acacia_garland", MinkAcaciaGarlandProcedure::execute);
		LAYERS.put("mink_mangrove_garland", MinkMangroveGarlandProcedure::execute);
		LAYERS.put("mink_dark_oak_garland", MinkDarkOakGarlandProcedure::execute);
		// The saddle, while minkHasSaddle is set.
		LAYERS.put("mink_saddle", MinkSaddleOnProcedure::execute);
	}

	/**
	 * Each renderer instance adds its own full set of layers. LAYERS itself is only written in the
	 * static block, so every instance gets the same list.
	 */
	public MirosMinkRenderer(EntityRendererProvider.Context context) {
		// The model is an AnimatedModel baked from Modelmirosminkbig's layer location, and 2f is
		// the shadow radius passed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(Modelmirosminkbig.LAYER_LOCATION)), 2f);
		// Each entry becomes one ProcedureLayer in map order. For example, mink_skin3 gives
		// mirosminks:textures/entities/mink_skin3.png, drawn while MinkSkin3Procedure holds.
		LAYERS.forEach((texture, procedure) -> this.addLayer(new ProcedureLayer(this, ResourceLocation.parse("mirosminks:textures/entities/" + texture + ".png"), procedure)));
	}

	@Override
	public ResourceLocation getTextureLocation(MirosMinkEntity entity) {
		// The base texture is drawn for every mink whatever its procedures say, so it lies under
		// every layer. The location is parsed anew on each call.
		return ResourceLocation.parse("mirosminks:textures/entities/mink_base.png");
	}

	/**
	 * One texture drawn over the parent's posed model while its procedure holds for the entity.
	 */
	private static final class ProcedureLayer extends RenderLayer<MirosMinkEntity, Modelmirosminkbig<MirosMinkEntity>> {
		/**
		 * This is resolved once in the renderer constructor and shared by every mink this layer
		 * draws.
		 */
		private final ResourceLocation texture;
		private final Predicate<Entity> procedure;

		ProcedureLayer(RenderLayerParent<MirosMinkEntity, Modelmirosminkbig<MirosMinkEntity>> parent, ResourceLocation texture, Predicate<Entity> procedure) {
			super(parent);
			this.texture = texture;
			this.procedure = procedure;
		}

		@Override
		public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, MirosMinkEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// The predicate runs on every frame for every mink drawn. When it is false, this layer
			// is skipped without touching the buffer.
			if (this.procedure.test(entity)) {
				// entityCutoutNoCull discards fully transparent texels and also draws back faces.
				// A layer therefore shows only where its texture is opaque, and the base shows
				// through everywhere else.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.texture));
				// The parent model already holds this frame's pose, so the layer follows every
				// animation. The overlay from getOverlayCoords with whiteness 0 carries the red
				// hurt tint, so the layers flash red together with the base.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0));
			}
		}
	}

	/**
	 * The mink model with its animations. A HierarchicalModel over the same root plays the entity's AnimationStates and,
	 * through animateWalk, the walk, sprint and swim cycles; the base model then turns the head.
	 */
	private static final class AnimatedModel extends Modelmirosminkbig<MirosMinkEntity> {
		/**
		 * The animator reads this field lazily through root(). Field initializers run after
		 * super(root) but before the constructor body, so root is still null while animator is
		 * created; root() is first called from setupAnim, after the constructor has set it.
		 */
		private final ModelPart root;
		/**
		 * Only its animate and animateWalk helpers are used; it is never drawn itself. It poses
		 * the same ModelPart objects that the base model renders.
		 */
		private final HierarchicalModel<MirosMinkEntity> animator = new HierarchicalModel<MirosMinkEntity>() {
			@Override
			public ModelPart root() {
				return root;
			}

			@Override
			public void setupAnim(MirosMinkEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Every frame starts from the baked pose, so an animation that stopped leaves no trace.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				// Each call advances its AnimationState to ageInTicks at speed 1. If that state is
				// started, it applies the clip's keyframes on top of the pose so far, so several
				// started states add their offsets together.
				this.animate(entity.animationState0, ModelmirosminkbigAnimation.attack, ageInTicks, 1f);
				this.animate(entity.animationState1, ModelmirosminkbigAnimation.idle, ageInTicks, 1f);
				this.animate(entity.animationState4, ModelmirosminkbigAnimation.jump, ageInTicks, 1f);
				this.animate(entity.animationState5, ModelmirosminkbigAnimation.fall, ageInTicks, 1f);
				this.animate(entity.animationState7, ModelmirosminkbigAnimation.idlelook, ageInTicks, 1f);
				this.animate(entity.animationState8, ModelmirosminkbigAnimation.laylook, ageInTicks, 1f);
				this.animate(entity.animationState9, ModelmirosminkbigAnimation.laystretch, ageInTicks, 1f);
				this.animate(entity.animationState10, ModelmirosminkbigAnimation.sleep, ageInTicks, 1f);
				this.animate(entity.animationState11, ModelmirosminkbigAnimation.lay, ageInTicks, 1f);
				this.animate(entity.animationState12, ModelmirosminkbigAnimation.empstart, ageInTicks, 1f);
				this.animate(entity.animationState13, ModelmirosminkbigAnimation.empready, ageInTicks, 1f);
				this.animate(entity.animationState14, ModelmirosminkbigAnimation.empfire, ageInTicks, 1f);
				this.animate(entity.animationState15, ModelmirosminkbigAnimation.blep, ageInTicks, 1f);
				// animateWalk takes its time from limbSwing and its strength from limbSwingAmount
				// times the factor 1, capped at 1. A mink standing still (limbSwingAmount 0)
				// therefore shows none of the cycle, and one at 0.4 shows 40 percent of it.
				if (MirosMinkWalkPlaybackProcedure.execute(entity))
					this.animateWalk(ModelmirosminkbigAnimation.walk, limbSwing, limbSwingAmount, 1f, 1f);
				// The three checks are separate ifs, so if more than one procedure holds, their
				// cycles are added together.
				if (MirosMinkRunPlaybackProcedure.execute(entity))
					this.animateWalk(ModelmirosminkbigAnimation.sprint, limbSwing, limbSwingAmount, 1f, 1f);
				if (MirosMinkSwimPlaybackProcedure.execute(entity))
					this.animateWalk(ModelmirosminkbigAnimation.swim, limbSwing, limbSwingAmount, 1f, 1f);
			}
		};

		/**
		 * The same root goes to the base model and, through the field, to the animator, so both
		 * work on one tree of parts.
		 */
		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(MirosMinkEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The animator must run first. Its resetPose would wipe anything the base setupAnim
			// had already set, so calling super first would lose the head turn.
			animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
