/*
 * Defines the geometry of a large jointed entity model for the Minecraft client and turns its head
 * each frame. createBodyLayer builds a tree of named parts holding boxes and flat planes. Once
 * that layer is baked into ModelPart objects, the constructor looks the named parts up again from
 * the baked root. Every part hangs under mainbody, so renderToBuffer draws the whole model by
 * rendering that one part. setupAnim only sets the head's yaw. The getChild names and nesting in
 * the constructor must match the addOrReplaceChild names and nesting in createBodyLayer, or the
 * lookups fail.
 */
package net.mcreator.mirosminks.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * T is bounded only by Entity, and setupAnim reads nothing from the entity, so the model places no
 * other demands on the entity type it is paired with.
 */
public class Modelmirosminkbig<T extends Entity> extends EntityModel<T> {
	/**
	 * Key with namespace mirosminks, path modelmirosminkbig and layer name main. The root handed
	 * to the constructor has to be baked from whatever layer definition was registered under this
	 * same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("mirosminks", "modelmirosminkbig"), "main");
	/**
	 * Root of all geometry: renderToBuffer draws only this part, and every other field is reached
	 * by walking down from it.
	 */
	public final ModelPart mainbody;
	public final ModelPart frontbody;
	/**
	 * neck1, neck2, neck3 and head form a chain, each the child of the one before. Turning an
	 * earlier neck part therefore carries every later one, head included.
	 */
	public final ModelPart neck1;
	/**
	 * Each neck block is a sibling of the next neck part, not its parent. Moving a block affects
	 * only its own box and, for neck2block and neck3block, the plants hung on it.
	 */
	public final ModelPart neck1block;
	public final ModelPart neck2;
	public final ModelPart neck2block;
	public final ModelPart rightbottomneckplants;
	public final ModelPart leftbottomneckplants;
	public final ModelPart neck3;
	public final ModelPart neck3block;
	public final ModelPart righttopneckplants;
	public final ModelPart lefttopneckplants;
	/**
	 * The only part setupAnim changes. Its pivot is the sum of the unrotated offsets of mainbody,
	 * frontbody and the three neck parts: (-2, -20, -45) in root space.
	 */
	public final ModelPart head;
	public final ModelPart leftcover;
	public final ModelPart rightcover;
	/**
	 * Unlike most named parts, this one is built with a rest rotation, -0.4363 rad about x.
	 * Writing xRot replaces that angle rather than adding to it. The tongue and throat ride on it.
	 */
	public final ModelPart bottomjaw;
	public final ModelPart tongue;
	public final ModelPart tonguetip;
	public final ModelPart throat;
	public final ModelPart rightpupil;
	public final ModelPart leftpupil;
	public final ModelPart rightheadplants;
	public final ModelPart leftheadplants;
	public final ModelPart rightear;
	public final ModelPart leftear;
	/**
	 * Right arm chain: frontrightarm, rightupperarm, rightlowerarm, righthand, then the fingers
	 * and thumb. The shoulder nub hangs off the upper arm and the elbow off the lower arm.
	 */
	public final ModelPart frontrightarm;
	public final ModelPart rightupperarm;
	public final ModelPart rshouldernub;
	public final ModelPart rightlowerarm;
	public final ModelPart righthand;
	public final ModelPart rightfinger3;
	public final ModelPart rightfinger2;
	public final ModelPart rightfinger1;
	public final ModelPart rightthumb;
	public final ModelPart relbow;
	/**
	 * The left arm uses the same nesting as the right arm. leftelbow is under leftlowerarm and
	 * leftshouldernub is under leftupperarm.
	 */
	public final ModelPart leftarm;
	public final ModelPart leftupperarm;
	public final ModelPart leftlowerarm;
	public final ModelPart lefthand;
	public final ModelPart leftthumb;
	public final ModelPart leftfinger3;
	public final ModelPart leftfinger2;
	public final ModelPart leftfinger1;
	public final ModelPart leftelbow;
	public final ModelPart leftshouldernub;
	public final ModelPart rightshoulderplants;
	public final ModelPart leftshoulderplants;
	/**
	 * midbody is a sibling of frontbody under mainbody and the parent of rearbody. The rear half,
	 * tail and hind legs follow midbody but never frontbody.
	 */
	public final ModelPart midbody;
	public final ModelPart rightbackplants;
	public final ModelPart leftbackplants;
	public final ModelPart rearbody;
	/**
	 * Tail segments nest from tail1 to tail5, each a child of the previous one. Each pair of tail
	 * plants is attached to the segment that shares its number, except tail5, which has none.
	 */
	public final ModelPart tail1;
	public final ModelPart tail2;
	public final ModelPart tail3;
	public final ModelPart tail4;
	public final ModelPart tail5;
	public final ModelPart righttailplant4;
	public final ModelPart lefttailplant4;
	public final ModelPart righttailplant3;
	public final ModelPart lefttailplant3;
	public final ModelPart righttailplant2;
	public final ModelPart lefttailplant2;
	public final ModelPart righttailplant1;
	public final ModelPart lefttailplant1;
	/**
	 * Hind leg chain: leg, knee, ankle, paw, toes. The dewclaw and ankle nub hang off the ankle,
	 * and the knee nub off the knee.
	 */
	public final ModelPart rightleg;
	public final ModelPart rightknee;
	public final ModelPart rightankle;
	public final ModelPart rightpaw;
	public final ModelPart righttoe2;
	public final ModelPart righttoe3;
	public final ModelPart righttoe1;
	public final ModelPart rightdewclaw;
	public final ModelPart rightanklenub;
	public final ModelPart rightkneenub;
	public final ModelPart leftleg;
	public final ModelPart leftknee;
	public final ModelPart leftkneenub;
	public final ModelPart leftankle;
	public final ModelPart leftanklenub;
	public final ModelPart leftpaw;
	public final ModelPart lefttoe3;
	public final ModelPart lefttoe2;
	public final ModelPart lefttoe1;
	public final ModelPart leftdewclaw;
	/**
	 * The hip and lower back plants are children of rearbody, siblings of the legs and tail. They
	 * move with rearbody but not with the legs.
	 */
	public final ModelPart rightlowerhipplants;
	public final ModelPart righthipplants;
	public final ModelPart leftlowerhipplants;
	public final ModelPart lefthipplants;
	public final ModelPart rightlowerbackplants;
	public final ModelPart leftlowerbackplants;

	/**
	 * Expects the root baked from createBodyLayer. Only the named pivot parts get fields; the _r1
	 * children holding the tilted boxes are never stored and are drawn only as descendants during
	 * render.
	 */
	public Modelmirosminkbig(ModelPart root) {
		// Each later lookup starts from a field assigned earlier in this constructor, so a
		// parent's line must come before its children's lines. Reading a blank final field through
		// this before it is assigned is a compile error.
		this.mainbody = root.getChild("mainbody");
		this.frontbody = this.mainbody.getChild("frontbody");
		this.neck1 = this.frontbody.getChild("neck1");
		this.neck1block = this.neck1.getChild("neck1block");
		// neck2 is fetched from neck1, not from neck1block, matching the nesting in
		// createBodyLayer.
		this.neck2 = this.neck1.getChild("neck2");
		this.neck2block = this.neck2.getChild("neck2block");
		this.rightbottomneckplants = this.neck2block.getChild("rightbottomneckplants");
		this.leftbottomneckplants = this.neck2block.getChild("leftbottomneckplants");
		this.neck3 = this.neck2.getChild("neck3");
		this.neck3block = this.neck3.getChild("neck3block");
		this.righttopneckplants = this.neck3block.getChild("righttopneckplants");
		this.lefttopneckplants = this.neck3block.getChild("lefttopneckplants");
		// head hangs from neck3 directly, beside neck3block, so hiding or moving the block leaves
		// the head in place.
		this.head = this.neck3.getChild("head");
		this.leftcover = this.head.getChild("leftcover");
		this.rightcover = this.head.getChild("rightcover");
		// tongue and throat come from bottomjaw, and tonguetip from tongue, so opening the jaw
		// carries all three.
		this.bottomjaw = this.head.getChild("bottomjaw");
		this.tongue = this.bottomjaw.getChild("tongue");
		this.tonguetip = this.tongue.getChild("tonguetip");
		this.throat = this.bottomjaw.getChild("throat");
		this.rightpupil = this.head.getChild("rightpupil");
		this.leftpupil = this.head.getChild("leftpupil");
		this.rightheadplants = this.head.getChild("rightheadplants");
		this.leftheadplants = this.head.getChild("leftheadplants");
		this.rightear = this.head.getChild("rightear");
		this.leftear = this.head.getChild("leftear");
		this.frontrightarm = this.frontbody.getChild("frontrightarm");
		this.rightupperarm = this.frontrightarm.getChild("rightupperarm");
		// Among siblings the fetch order is free; for example, the left shoulder nub is fetched
		// after the whole left hand. Only parent-before-child order matters.
		this.rshouldernub = this.rightupperarm.getChild("rshouldernub");
		this.rightlowerarm = this.rightupperarm.getChild("rightlowerarm");
		this.righthand = this.rightlowerarm.getChild("righthand");
		this.rightfinger3 = this.righthand.getChild("rightfinger3");
		this.rightfinger2 = this.righthand.getChild("rightfinger2");
		this.rightfinger1 = this.righthand.getChild("rightfinger1");
		this.rightthumb = this.righthand.getChild("rightthumb");
		// relbow is a child of rightlowerarm, so it turns with the forearm rather than staying
		// with the upper arm.
		this.relbow = this.rightlowerarm.getChild("relbow");
		this.leftarm = this.frontbody.getChild("leftarm");
		this.leftupperarm = this.leftarm.getChild("leftupperarm");
		this.leftlowerarm = this.leftupperarm.getChild("leftlowerarm");
		this.lefthand = this.leftlowerarm.getChild("lefthand");
		this.leftthumb = this.lefthand.getChild("leftthumb");
		this.leftfinger3 = this.lefthand.getChild("leftfinger3");
		this.leftfinger2 = this.lefthand.getChild("leftfinger2");
		this.leftfinger1 = this.lefthand.getChild("leftfinger1");
		this.leftelbow = this.leftlowerarm.getChild("leftelbow");
		this.leftshouldernub = this.leftupperarm.getChild("leftshouldernub");
		this.rightshoulderplants = this.frontbody.getChild("rightshoulderplants");
		this.leftshoulderplants = this.frontbody.getChild("leftshoulderplants");
		this.midbody = this.mainbody.getChild("midbody");
		this.rightbackplants = this.midbody.getChild("rightbackplants");
		this.leftbackplants = this.midbody.getChild("leftbackplants");
		// rearbody is under midbody; tail1 and both hind legs are fetched from rearbody below.
		this.rearbody = this.midbody.getChild("rearbody");
		this.tail1 = this.rearbody.getChild("tail1");
		this.tail2 = this.tail1.getChild("tail2");
		this.tail3 = this.tail2.getChild("tail3");
		this.tail4 = this.tail3.getChild("tail4");
		this.tail5 = this.tail4.getChild("tail5");
		// The tail plants are fetched after the whole tail chain because their parents, tail1 to
		// tail4, must already be assigned.
		this.righttailplant4 = this.tail4.getChild("righttailplant4");
		this.lefttailplant4 = this.tail4.getChild("lefttailplant4");
		this.righttailplant3 = this.tail3.getChild("righttailplant3");
		this.lefttailplant3 = this.tail3.getChild("lefttailplant3");
		this.righttailplant2 = this.tail2.getChild("righttailplant2");
		this.lefttailplant2 = this.tail2.getChild("lefttailplant2");
		this.righttailplant1 = this.tail1.getChild("righttailplant1");
		this.lefttailplant1 = this.tail1.getChild("lefttailplant1");
		this.rightleg = this.rearbody.getChild("rightleg");
		this.rightknee = this.rightleg.getChild("rightknee");
		this.rightankle = this.rightknee.getChild("rightankle");
		this.rightpaw = this.rightankle.getChild("rightpaw");
		this.righttoe2 = this.rightpaw.getChild("righttoe2");
		this.righttoe3 = this.rightpaw.getChild("righttoe3");
		this.righttoe1 = this.rightpaw.getChild("righttoe1");
		this.rightdewclaw = this.rightankle.getChild("rightdewclaw");
		this.rightanklenub = this.rightankle.getChild("rightanklenub");
		this.rightkneenub = this.rightknee.getChild("rightkneenub");
		this.leftleg = this.rearbody.getChild("leftleg");
		this.leftknee = this.leftleg.getChild("leftknee");
		this.leftkneenub = this.leftknee.getChild("leftkneenub");
		this.leftankle = this.leftknee.getChild("leftankle");
		this.leftanklenub = this.leftankle.getChild("leftanklenub");
		this.leftpaw = this.leftankle.getChild("leftpaw");
		this.lefttoe3 = this.leftpaw.getChild("lefttoe3");
		this.lefttoe2 = this.leftpaw.getChild("lefttoe2");
		this.lefttoe1 = this.leftpaw.getChild("lefttoe1");
		this.leftdewclaw = this.leftankle.getChild("leftdewclaw");
		this.rightlowerhipplants = this.rearbody.getChild("rightlowerhipplants");
		this.righthipplants = this.rearbody.getChild("righthipplants");
		this.leftlowerhipplants = this.rearbody.getChild("leftlowerhipplants");
		this.lefthipplants = this.rearbody.getChild("lefthipplants");
		this.rightlowerbackplants = this.rearbody.getChild("rightlowerbackplants");
		this.leftlowerbackplants = this.rearbody.getChild("leftlowerbackplants");
	}

	/**
	 * Builds the part tree the constructor reads back. Units are model pixels and y grows
	 * downward. Each PartPose offset is relative to the parent's pivot, and rotations are in
	 * radians about the part's own pivot. Parts made with an empty CubeListBuilder are bare
	 * pivots. Boxes sit either directly on a part or on a _r1 child whose offsetAndRotation
	 * supplies a fixed tilt, leaving the named parent's rotation at zero for animation.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// Only mainbody is added to this root, so the baked root has that single child.
		// addOrReplaceChild with a name already used under the same parent would replace the
		// earlier part and its children.
		PartDefinition partdefinition = meshdefinition.getRoot();

		// mainbody carries no rotation, so along any unrotated chain below it the offsets simply
		// add up.
		PartDefinition mainbody = partdefinition.addOrReplaceChild("mainbody", CubeListBuilder.create(),
				PartPose.offset(-2.0F, 23.75F, -6.0F));

		// frontbody sits 38 above mainbody's pivot: (-2, 23.75, -6) + (2, -38, 1) gives (0,
		// -14.25, -5) in root space.
		PartDefinition frontbody = mainbody.addOrReplaceChild("frontbody", CubeListBuilder.create(),
				PartPose.offset(2.0F, -38.0F, 1.0F));

		// The offset (-2, 38, -1) undoes frontbody's offset: (0, -14.25, -5) + (-2, 38, -1)
		// returns to (-2, 23.75, -6), mainbody's pivot. The 0.2182 rad (12.5 degree) tilt
		// therefore turns the chest box about that lower point. The box spans x -9 to 13, centred
		// on local x 2, which lands it on root x 0. At texOffs (0, 102), a 22x23x22 box uses a UV
		// block 2*(22+22) = 88 wide and 22+23 = 45 tall, reaching (88, 147).
		PartDefinition frontbody_r1 = frontbody.addOrReplaceChild("frontbody_r1",
				CubeListBuilder.create().texOffs(0, 102).addBox(-9.0F, -43.0F, -12.0F, 22.0F, 23.0F, 22.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.0F, 38.0F, -1.0F, 0.2182F, 0.0F, 0.0F));

		// frontbody and neck1 have no rotation, so their offsets add to (-2, -5, -22) in root
		// space for the neck base.
		PartDefinition neck1 = frontbody.addOrReplaceChild("neck1", CubeListBuilder.create(),
				PartPose.offset(-2.0F, 9.25F, -17.0F));

		// Lowers the first neck box by 1 and moves it 2 forward of the neck1 pivot without moving
		// neck2.
		PartDefinition neck1block = neck1.addOrReplaceChild("neck1block", CubeListBuilder.create(),
				PartPose.offset(0.0F, 1.0F, -2.0F));

		// The tilt is -0.48 rad, about -27.5 degrees, about the neck1block pivot.
		PartDefinition neck1_r1 = neck1block.addOrReplaceChild("neck1_r1",
				CubeListBuilder.create().texOffs(89, 147).addBox(-8.0F, -10.8885F, -13.2097F, 20.0F, 19.0F, 16.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.48F, 0.0F, 0.0F));

		// neck2 is a child of neck1, placed 5 up and 11 forward, which puts it at (-2.5, -10, -33)
		// in root space.
		PartDefinition neck2 = neck1.addOrReplaceChild("neck2", CubeListBuilder.create(),
				PartPose.offset(-0.5F, -5.0F, -11.0F));

		// The zero offset makes neck2block share neck2's pivot. It still separates this box and
		// the bottom plants from neck3, which is a child of neck2 itself.
		PartDefinition neck2block = neck2.addOrReplaceChild("neck2block", CubeListBuilder.create(),
				PartPose.offset(0.0F, 0.0F, 0.0F));

		// At -0.8727 rad (-50 degrees), this is the steepest of the three neck boxes: -27.5, -50
		// and -17.5 degrees from neck1 to neck3.
		PartDefinition neck2_r1 = neck2block
				.addOrReplaceChild(
						"neck2_r1", CubeListBuilder.create().texOffs(162, 147).addBox(-6.0F, -8.8885F, -11.2097F, 17.0F,
								18.0F, 13.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.8727F, 0.0F, 0.0F));

		// Each plant is an empty pivot plus an _r1 child that tilts it. The right and left pivots
		// sit at x -2 and 7 of neck2block, symmetric about x 2.5.
		PartDefinition rightbottomneckplants = neck2block.addOrReplaceChild("rightbottomneckplants",
				CubeListBuilder.create(), PartPose.offset(-2.0F, -12.0F, 1.0F));

		// Zero depth makes this a single flat 10x13 quad. The left twin keeps the x rotation and
		// negates y and z. Its box x range -5.7824..4.2176 becomes -4.2176..5.7824, reflecting the
		// quad across the pivot's YZ plane.
		PartDefinition rightplant1_r1 = rightbottomneckplants.addOrReplaceChild("rightplant1_r1",
				CubeListBuilder.create().texOffs(155, 222).addBox(-5.7824F, -11.1763F, -0.0077F, 10.0F, 13.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -1.387F, 0.7705F, -0.9043F));

		PartDefinition leftbottomneckplants = neck2block.addOrReplaceChild("leftbottomneckplants",
				CubeListBuilder.create(), PartPose.offset(7.0F, -12.0F, 1.0F));

		PartDefinition leftplant1_r1 = leftbottomneckplants.addOrReplaceChild("leftplant1_r1",
				CubeListBuilder.create().texOffs(155, 222).addBox(-4.2176F, -11.1763F, -0.0077F, 10.0F, 13.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -1.387F, -0.7705F, 0.9043F));

		// neck3 is 10 up and 2 forward of neck2, at (-2, -20, -35) in root space.
		PartDefinition neck3 = neck2.addOrReplaceChild("neck3", CubeListBuilder.create(),
				PartPose.offset(0.5F, -10.0F, -2.0F));

		PartDefinition neck3block = neck3.addOrReplaceChild("neck3block", CubeListBuilder.create(),
				PartPose.offset(0.0F, 2.0F, -3.0F));

		PartDefinition neck3_r1 = neck3block
				.addOrReplaceChild(
						"neck3_r1", CubeListBuilder.create().texOffs(162, 179).addBox(-5.0F, -5.8885F, -11.2097F, 14.0F,
								14.0F, 13.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.3054F, 0.0F, 0.0F));

		// The top neck plants follow the same left/right rule as the bottom ones. Pivots sit at x
		// 0.5 and 3.5 about x 2, the box x range changes from -11..0 to 0..11, and the y and z
		// rotations are negated.
		PartDefinition righttopneckplants = neck3block.addOrReplaceChild("righttopneckplants",
				CubeListBuilder.create(), PartPose.offset(0.5F, -9.0F, -8.0F));

		PartDefinition rightplant11_r1 = righttopneckplants
				.addOrReplaceChild("rightplant11_r1",
						CubeListBuilder.create().texOffs(223, 18).addBox(-11.0F, -10.0F, 1.0F, 11.0F, 10.0F, 0.0F,
								new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -1.1552F, 0.878F, -0.4215F));

		PartDefinition lefttopneckplants = neck3block.addOrReplaceChild("lefttopneckplants",
				CubeListBuilder.create(), PartPose.offset(3.5F, -9.0F, -8.0F));

		PartDefinition leftplant11_r1 = lefttopneckplants
				.addOrReplaceChild("leftplant11_r1",
						CubeListBuilder.create().texOffs(223, 18).addBox(0.0F, -10.0F, 1.0F, 11.0F, 10.0F, 0.0F,
								new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -1.1552F, -0.878F, 0.4215F));

		// head adds 10 more forward, to (-2, -20, -45) in root space. The yaw set in setupAnim
		// turns everything under it about this point.
		PartDefinition head = neck3.addOrReplaceChild("head", CubeListBuilder.create(),
				PartPose.offset(0.0F, 0.0F, -10.0F));

		// Two canine boxes share texOffs (230, 244). mirror() flips the texture on the first, and
		// mirror(false) resets the flag so the second is not flipped. A 1x2x1 box needs 2*(1+1) =
		// 4 by 1+2 = 3 texels, ending at (234, 247).
		PartDefinition canine1_r1 = head.addOrReplaceChild("canine1_r1",
				CubeListBuilder.create().texOffs(230, 244).mirror()
						.addBox(-1.2F, -2.25F, 1.2F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
						.texOffs(230, 244).addBox(-9.8F, -2.25F, 1.2F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(7.0F, 10.0024F, -20.0187F, 0.1309F, 0.0F, 0.0F));

		// Both eyes are one part. The x offset -6 places the boxes at head x -5.75..-1.75 and
		// 5.75..9.75, symmetric about x 2. Their front faces sit at z -13.75 before the tilt.
		PartDefinition lefteye_r1 = head.addOrReplaceChild("lefteye_r1",
				CubeListBuilder.create().texOffs(208, 223).addBox(11.75F, -4.0F, -1.75F, 4.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)).texOffs(208, 223)
						.addBox(0.25F, -4.0F, -1.75F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-6.0F, 1.0F, -12.0F, 0.1309F, 0.0F, 0.0F));

		// The side rows of upper teeth are zero-width planes 9 apart, at x -2.5 and 6.5.
		// topteeth1_r1 adds the zero-depth front row spanning between them. Both use the 0.1309
		// rad (7.5 degree) tilt shared by most head boxes.
		PartDefinition topteeth3_r1 = head.addOrReplaceChild("topteeth3_r1",
				CubeListBuilder.create().texOffs(223, 143).addBox(-2.5F, 10.8115F, -17.9597F, 0.0F, 2.0F, 7.0F,
						new CubeDeformation(0.0F)).texOffs(223, 143)
						.addBox(6.5F, 10.8115F, -17.9597F, 0.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -5.25F, -2.75F, 0.1309F, 0.0F, 0.0F));

		PartDefinition topteeth1_r1 = head.addOrReplaceChild("topteeth1_r1",
				CubeListBuilder.create().texOffs(113, 52).addBox(-2.5F, 10.6115F, -17.9597F, 9.0F, 1.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -5.0F, -2.75F, 0.1309F, 0.0F, 0.0F));

		// The two nose boxes tilt 0.0873 rad (5 degrees) instead of the 7.5 degrees used by the
		// rest of the head.
		PartDefinition nosebottom_r1 = head.addOrReplaceChild("nosebottom_r1",
				CubeListBuilder.create().texOffs(178, 143).addBox(0.0F, -1.0F, -2.0F, 2.0F, 1.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(1.0F, 4.0F, -19.5F, 0.0873F, 0.0F, 0.0F));

		PartDefinition nosetop_r1 = head.addOrReplaceChild("nosetop_r1",
				CubeListBuilder.create().texOffs(33, 205).addBox(-1.0F, -1.0F, -2.0F, 4.0F, 2.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(1.0F, 2.0F, -19.75F, 0.0873F, 0.0F, 0.0F));

		// The upper cheeks are a mirrored pair. The offsets x 9.5091 and -5.5091 average to x 2,
		// the boxes span -2..1 and -1..2, and the right cheek negates the y and z rotation.
		PartDefinition topleftcheek_r1 = head.addOrReplaceChild("topleftcheek_r1",
				CubeListBuilder.create().texOffs(162, 236).addBox(-2.0F, -5.0F, -5.25F, 3.0F, 7.0F, 13.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(9.5091F, 3.8401F, -7.86F, 0.1318F, 0.218F, 0.0058F));

		// Two jaw-muscle boxes share one part: x -4.85..-3.85 and 3.85..4.85 around a pivot at
		// head x 2.
		PartDefinition jawmuscle_r1 = head.addOrReplaceChild("jawmuscle_r1",
				CubeListBuilder.create().texOffs(176, 222).addBox(-4.85F, -1.55F, -6.8F, 1.0F, 4.0F, 7.0F,
						new CubeDeformation(0.0F)).texOffs(176, 222)
						.addBox(3.85F, -1.55F, -6.8F, 1.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(2.0F, 4.2076F, -5.4099F, 0.3054F, 0.0F, 0.0F));

		PartDefinition toprightcheek_r1 = head.addOrReplaceChild("toprightcheek_r1",
				CubeListBuilder.create().texOffs(162, 236).addBox(-1.0F, -5.0F, -5.25F, 3.0F, 7.0F, 13.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-5.5091F, 3.8401F, -7.86F, 0.1318F, -0.218F, -0.0058F));

		PartDefinition snout_r1 = head.addOrReplaceChild("snout_r1",
				CubeListBuilder.create().texOffs(100, 244).addBox(-2.0F, 1.2115F, -20.0097F, 8.0F, 3.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -5.5973F, -2.4089F, 0.3054F, 0.0F, 0.0F));

		PartDefinition topjaw_r1 = head.addOrReplaceChild("topjaw_r1",
				CubeListBuilder.create().texOffs(57, 242).addBox(-4.0F, 5.6115F, -19.2097F, 12.0F, 6.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -6.0F, -2.75F, 0.1309F, 0.0F, 0.0F));

		// Main head block, 15x11x13, spanning x -5.5..9.5 (centred on x 2) about the pivot (0, -6,
		// -3). The cover planes below are laid against its faces.
		PartDefinition mainhead_r1 = head.addOrReplaceChild("mainhead_r1",
				CubeListBuilder.create().texOffs(0, 232).addBox(-5.5F, -0.8885F, -11.4597F, 15.0F, 11.0F, 13.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -6.0F, -3.0F, 0.1309F, 0.0F, 0.0F));

		// leftcover and rightcover hold only zero-thickness planes placed 0.025 outside faces of
		// the head boxes. Each side can therefore be moved or hidden as one unit over the skull,
		// jaw, snout and cheek.
		PartDefinition leftcover = head.addOrReplaceChild("leftcover", CubeListBuilder.create(),
				PartPose.offset(8.5091F, -0.1599F, -0.86F));

		// leftcover (8.5091, -0.1599, -0.86) plus (1, 4, -7) gives (9.5091, 3.8401, -7.86), the
		// same pivot and rotation as topleftcheek_r1, so these planes wrap that cheek box. The x
		// face at 1 gets a plane at 1.025. The top face at -5 gets planes at -5.025 and -4.975.
		// The bottom face at 2 gets one at 2.025, and the front face at -5.25 one at -5.275. Each
		// mirror() is closed by mirror(false), so the flag never carries into the next box.
		PartDefinition topleftcheekc4_r1 = leftcover
				.addOrReplaceChild("topleftcheekc4_r1",
						CubeListBuilder.create().texOffs(0, 205).mirror()
								.addBox(-2.0F, -5.025F, -5.25F, 3.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
								.mirror(false).texOffs(0, 205).mirror()
								.addBox(-2.0F, -4.975F, -5.25F, 3.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
								.mirror(false).texOffs(13, 218).mirror()
								.addBox(-2.0F, -5.0F, -5.275F, 3.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false)
								.texOffs(0, 205).mirror()
								.addBox(-2.0F, 2.025F, -5.25F, 3.0F, 0.0F, 13.0F, new CubeDeformation(0.0F)).mirror(false)
								.texOffs(0, 212).mirror()
								.addBox(1.025F, -5.0F, -5.25F, 0.0F, 7.0F, 13.0F, new CubeDeformation(0.0F)).mirror(false),
						PartPose.offsetAndRotation(1.0F, 4.0F, -7.0F, 0.1318F, 0.218F, 0.0058F));

		// The pivot sums to (4, -6, -2.75) in head space, which is topjaw_r1's pivot shifted 4 in
		// x. Both parts turn only about x, so the shift does not change the geometry. The side
		// plane at 4.025 lands at head x 8.025, just outside the top jaw's face at 8.
		PartDefinition topjawc1_r1 = leftcover
				.addOrReplaceChild("topjawc1_r1",
						CubeListBuilder.create().texOffs(103, 46).mirror()
								.addBox(4.025F, 5.6115F, -19.2097F, 0.0F, 6.0F, 8.0F, new CubeDeformation(0.0F))
								.mirror(false).texOffs(96, 62).mirror()
								.addBox(-1.0F, 5.5865F, -19.2097F, 5.0F, 0.0F, 8.0F, new CubeDeformation(0.0F))
								.mirror(false).texOffs(121, 45).mirror()
								.addBox(-2.0F, 5.6115F, -19.2347F, 6.0F, 6.0F, 0.0F, new CubeDeformation(0.0F))
								.mirror(false).texOffs(114, 37).mirror()
								.addBox(3.0F, 11.6365F, -18.2097F, 1.0F, 0.0F, 7.0F, new CubeDeformation(0.0F))
								.mirror(false),
						PartPose.offsetAndRotation(-4.5091F, -5.8401F, -1.89F, 0.1309F, 0.0F, 0.0F));

		PartDefinition snoutc1_r1 = leftcover
				.addOrReplaceChild("snoutc1_r1",
						CubeListBuilder.create().texOffs(66, 210).mirror()
								.addBox(2.025F, 1.2115F, -20.0097F, 0.0F, 3.0F, 8.0F, new CubeDeformation(0.0F))
								.mirror(false).texOffs(74, 218).mirror()
								.addBox(-2.0F, 1.2115F, -20.0347F, 4.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
								.mirror(false).texOffs(66, 210).mirror()
								.addBox(-2.0F, 1.1865F, -20.0097F, 4.0F, 0.0F, 8.0F, new CubeDeformation(0.0F))
								.mirror(false),
						PartPose.offsetAndRotation(-4.5091F, -5.4374F, -1.5489F, 0.3054F, 0.0F, 0.0F));

		// The pivot sums to (4, -6, -3), mainhead_r1's pivot moved 4 in x with the same tilt. The
		// side plane at 5.525 lands at head x 9.525, 0.025 beyond the main head's face at 9.5. The
		// front plane at z -11.4847 sits 0.025 ahead of -11.4597, and the top plane at y -0.9135
		// sits 0.025 above -0.8885.
		PartDefinition mainheadc1_r1 = leftcover.addOrReplaceChild("mainheadc1_r1",
				CubeListBuilder.create().texOffs(43, 169).mirror()
						.addBox(5.525F, -0.8885F, -11.4597F, 0.0F, 11.0F, 13.0F, new CubeDeformation(0.0F)).mirror(false)
						.texOffs(13, 193).mirror()
						.addBox(-2.5F, -0.8885F, -11.4847F, 8.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false)
						.texOffs(0, 180).mirror()
						.addBox(-2.5F, -0.9135F, -11.4597F, 8.0F, 0.0F, 13.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(-4.5091F, -5.8401F, -2.14F, 0.1309F, 0.0F, 0.0F));

		PartDefinition topjawcb2_r1 = leftcover.addOrReplaceChild("topjawcb2_r1",
				CubeListBuilder.create().texOffs(120, 44).mirror()
						.addBox(-2.0F, 11.6115F, -19.2097F, 6.0F, 0.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(-4.5091F, -5.8151F, -1.89F, 0.1309F, 0.0F, 0.0F));

		// Each child offset of rightcover starts with x 5.5091, which cancels this x offset. The
		// right-side planes are therefore placed about head x 0, where the head boxes themselves
		// sit, and they use the same UV regions as leftcover without mirror().
		PartDefinition rightcover = head.addOrReplaceChild("rightcover", CubeListBuilder.create(),
				PartPose.offset(-5.5091F, -0.1599F, -0.86F));

		PartDefinition toprightcheekc5_r1 = rightcover
				.addOrReplaceChild("toprightcheekc5_r1",
						CubeListBuilder.create().texOffs(0, 205)
								.addBox(-1.0F, 2.025F, -5.25F, 3.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
								.texOffs(0, 205).addBox(-1.0F, -5.025F, -5.25F, 3.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
								.texOffs(0, 205)
								.addBox(-1.0F, -4.975F, -5.25F, 3.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
								.texOffs(13, 218).addBox(-1.0F, -5.0F, -5.275F, 3.0F, 7.0F, 0.0F, new CubeDeformation(0.0F))
								.texOffs(0, 212).addBox(-1.025F, -5.0F, -5.25F, 0.0F, 7.0F, 13.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.0F, 4.0F, -7.0F, 0.1318F, -0.218F, -0.0058F));

		PartDefinition topjawc1_r2 = rightcover.addOrReplaceChild("topjawc1_r2",
				CubeListBuilder.create().texOffs(103, 46)
						.addBox(-4.025F, 5.6115F, -19.2097F, 0.0F, 6.0F, 8.0F, new CubeDeformation(0.0F))
						.texOffs(96, 62).addBox(-4.0F, 5.5865F, -19.2097F, 5.0F, 0.0F, 8.0F, new CubeDeformation(0.0F))
						.texOffs(121, 45).addBox(-4.0F, 5.6115F, -19.2347F, 6.0F, 6.0F, 0.0F, new CubeDeformation(0.0F))
						.texOffs(114, 37).addBox(-4.0F, 11.6365F, -18.2097F, 1.0F, 0.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(5.5091F, -5.8401F, -1.89F, 0.1309F, 0.0F, 0.0F));

		PartDefinition snoutc1_r2 = rightcover
				.addOrReplaceChild("snoutc1_r2",
						CubeListBuilder.create().texOffs(66, 210)
								.addBox(-2.025F, 1.2115F, -20.0097F, 0.0F, 3.0F, 8.0F, new CubeDeformation(0.0F))
								.texOffs(74, 218).addBox(-2.0F, 1.2115F, -20.0347F, 4.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
								.texOffs(66, 210).addBox(-2.0F, 1.1865F, -20.0097F, 4.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(5.5091F, -5.4374F, -1.5489F, 0.3054F, 0.0F, 0.0F));

		// The side plane at x -5.525 lies 0.025 outside the main head's -x face at -5.5, matching
		// the 9.525 plane on the left cover.
		PartDefinition mainheadc1_r2 = rightcover.addOrReplaceChild("mainheadc1_r2",
				CubeListBuilder.create().texOffs(43, 169)
						.addBox(-5.525F, -0.8885F, -11.4597F, 0.0F, 11.0F, 13.0F, new CubeDeformation(0.0F))
						.texOffs(13, 193).addBox(-5.5F, -0.8885F, -11.4847F, 8.0F, 11.0F, 0.0F, new CubeDeformation(0.0F))
						.texOffs(0, 180).addBox(-5.5F, -0.9135F, -11.4597F, 8.0F, 0.0F, 13.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(5.5091F, -5.8401F, -2.14F, 0.1309F, 0.0F, 0.0F));

		PartDefinition topjawcb2_r2 = rightcover.addOrReplaceChild("topjawcb2_r2",
				CubeListBuilder.create().texOffs(120, 44)
						.addBox(-4.0F, 11.6115F, -19.2097F, 6.0F, 0.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(5.5091F, -5.8151F, -1.89F, 0.1309F, 0.0F, 0.0F));

		// Its children tilt +0.5672 rad (32.5 degrees). Both turns are about x alone, so they add:
		// -0.4363 + 0.5672 = 0.1309, the same 7.5 degrees as the upper head boxes. The lower
		// teeth, canines and tongue therefore line up with the upper jaw at rest.
		PartDefinition bottomjaw = head.addOrReplaceChild("bottomjaw", CubeListBuilder.create(),
				PartPose.offsetAndRotation(2.25F, 6.0F, -5.0F, -0.4363F, 0.0F, 0.0F));

		PartDefinition canine2_r1 = bottomjaw.addOrReplaceChild("canine2_r1",
				CubeListBuilder.create().texOffs(230, 244).mirror()
						.addBox(-1.45F, 2.0F, 2.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
						.texOffs(230, 244).addBox(-9.95F, 2.0F, 2.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(4.95F, 5.4319F, -15.8274F, 0.5672F, 0.0F, 0.0F));

		// The lower tooth rows and the 10x2x15 jaw floor share one part and one rotation, so they
		// move as one block with bottomjaw.
		PartDefinition bottomteeth2_r1 = bottomjaw.addOrReplaceChild("bottomteeth2_r1",
				CubeListBuilder.create().texOffs(120, 223).addBox(-4.5F, -2.9663F, -14.03F, 0.0F, 2.0F, 8.0F,
						new CubeDeformation(0.0F)).texOffs(132, 52)
						.addBox(-4.5F, -2.1163F, -14.03F, 9.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(120, 223)
						.addBox(4.5F, -2.9663F, -14.03F, 0.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(186, 0)
						.addBox(-5.0F, -1.0163F, -14.53F, 10.0F, 2.0F, 15.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.25F, 1.0F, 0.0F, 0.5672F, 0.0F, 0.0F));

		PartDefinition jawmuscle_r2 = bottomjaw.addOrReplaceChild("jawmuscle_r2",
				CubeListBuilder.create().texOffs(176, 222).addBox(-2.25F, -6.75F, 2.0F, 1.0F, 4.0F, 7.0F,
						new CubeDeformation(0.0F)).texOffs(176, 222)
						.addBox(-10.75F, -6.75F, 2.0F, 1.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(5.75F, 6.924F, -6.815F, 0.3491F, 0.0F, 0.0F));

		PartDefinition bottomleftcheek_r1 = bottomjaw.addOrReplaceChild("bottomleftcheek_r1",
				CubeListBuilder.create().texOffs(95, 222).addBox(-1.0F, -2.3599F, -0.7011F, 2.0F, 4.0F, 10.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(4.75F, 3.25F, -5.5F, 0.4288F, 0.0719F, 0.5335F));

		PartDefinition bottomrightcheek_r1 = bottomjaw.addOrReplaceChild("bottomrightcheek_r1",
				CubeListBuilder.create().texOffs(95, 222).addBox(-1.0F, -2.3599F, -0.7011F, 2.0F, 4.0F, 10.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-5.25F, 3.25F, -5.5F, 0.4288F, -0.0719F, -0.5335F));

		// tongue is an empty pivot under the jaw. tonguetip is its child, so the tip can bend
		// separately while still following the tongue.
		PartDefinition tongue = bottomjaw.addOrReplaceChild("tongue", CubeListBuilder.create(),
				PartPose.offset(-0.25F, 1.0F, -3.0F));

		PartDefinition tonguemain_r1 = tongue.addOrReplaceChild("tonguemain_r1",
				CubeListBuilder.create().texOffs(198, 237).addBox(-3.0F, -0.574F, -10.2699F, 6.0F, 1.0F, 18.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -1.0F, 2.0F, 0.5672F, 0.0F, 0.0F));

		PartDefinition tonguetip = tongue.addOrReplaceChild("tonguetip", CubeListBuilder.create(),
				PartPose.offset(0.0F, 4.0F, -7.0F));

		// texOffs (229, 250) for a 5x1x3 box needs 2*(5+3) = 16 by 3+1 = 4 texels, ending at (245,
		// 254). That still fits inside the 256-by-256 texture set at the end.
		PartDefinition tonguetip_r1 = tonguetip.addOrReplaceChild("tonguetip_r1",
				CubeListBuilder.create().texOffs(229, 250).addBox(-2.5F, 2.5F, -1.0F, 5.0F, 1.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -1.0F, -3.0F, 0.5672F, 0.0F, 0.0F));

		PartDefinition throat = bottomjaw.addOrReplaceChild("throat", CubeListBuilder.create(),
				PartPose.offset(-0.25F, 3.0F, 3.0F));

		// The throat tilts 0.1745 rad (10 degrees) inside the jaw, which nets -0.4363 + 0.1745 =
		// -0.2618 rad (-15 degrees) relative to the head.
		PartDefinition throat_r1 = throat.addOrReplaceChild("throat_r1",
				CubeListBuilder.create().texOffs(99, 210).addBox(-4.0F, -2.5163F, -4.53F, 8.0F, 3.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		// Each pupil is its own part so it can move apart from the eye boxes. The right pivot (-6,
		// 1, -12) matches lefteye_r1's pivot, so the 2x2 plane at x 1.25..3.25 lands at head x
		// -4.75..-2.75, inside the right eye's -5.75..-1.75. Its z of -1.8 is 0.05 in front of the
		// eye face at -1.75.
		PartDefinition rightpupil = head.addOrReplaceChild("rightpupil", CubeListBuilder.create(),
				PartPose.offset(-6.0F, 1.0F, -12.0F));

		PartDefinition rightpupil_r1 = rightpupil.addOrReplaceChild("rightpupil_r1",
				CubeListBuilder.create().texOffs(183, 51).addBox(1.25F, -4.0F, -1.8F, 2.0F, 2.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.1309F, 0.0F, 0.0F));

		// The left pivot at x 10 plus box x -3.25..-1.25 gives head x 6.75..8.75, inside the left
		// eye's 5.75..9.75. The pivot differs from the eye's pivot only in x, and the rotation is
		// about x, so the pupil stays flush in the same way.
		PartDefinition leftpupil = head.addOrReplaceChild("leftpupil", CubeListBuilder.create(),
				PartPose.offset(10.0F, 1.0F, -12.0F));

		PartDefinition leftpupil_r1 = leftpupil.addOrReplaceChild("leftpupil_r1",
				CubeListBuilder.create().texOffs(183, 53).addBox(-3.25F, -4.0F, -1.8F, 2.0F, 2.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.1309F, 0.0F, 0.0F));

		// The head plants use pivots at x 0.5 and 3.5 (symmetric about 2), box x ranges -10..0 and
		// 0..10, and y rotation ±0.6981.
		PartDefinition rightheadplants = head.addOrReplaceChild("rightheadplants", CubeListBuilder.create(),
				PartPose.offset(0.5F, -6.0F, -10.0F));

		PartDefinition rightplant12_r1 = rightheadplants.addOrReplaceChild("rightplant12_r1",
				CubeListBuilder.create().texOffs(223, 29).addBox(-10.0F, -10.0F, 1.0F, 10.0F, 9.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.7418F, 0.6981F, 0.0F));

		PartDefinition leftheadplants = head.addOrReplaceChild("leftheadplants", CubeListBuilder.create(),
				PartPose.offset(3.5F, -6.0F, -10.0F));

		PartDefinition leftplant1_r2 = leftheadplants.addOrReplaceChild("leftplant1_r2",
				CubeListBuilder.create().texOffs(223, 29).addBox(0.0F, -10.0F, 1.0F, 10.0F, 9.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.7418F, -0.6981F, 0.0F));

		// The ears mirror each other about head x 2: pivots at -5 and 9, boxes at x -3..2 and
		// -2..3, with y and z rotations negated.
		PartDefinition rightear = head.addOrReplaceChild("rightear", CubeListBuilder.create(),
				PartPose.offset(-5.0F, -5.0F, -3.0F));

		PartDefinition rightear_r1 = rightear.addOrReplaceChild("rightear_r1",
				CubeListBuilder.create().texOffs(223, 162).addBox(-3.0F, -5.0F, -1.0F, 5.0F, 5.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -1.0F, 0.0F, -1.2171F, 0.4588F, -0.9072F));

		PartDefinition leftear = head.addOrReplaceChild("leftear", CubeListBuilder.create(),
				PartPose.offset(9.0F, -5.0F, -3.0F));

		PartDefinition leftear_r1 = leftear.addOrReplaceChild("leftear_r1",
				CubeListBuilder.create().texOffs(223, 162).addBox(-2.0F, -5.0F, -1.0F, 5.0F, 5.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -1.0F, 0.0F, -1.2171F, -0.4588F, 0.9072F));

		// The arm pivots sit at x -10 and 10 of frontbody. Each shoulder box child offsets 11 in x
		// back toward the middle, to x 1 and -1.
		PartDefinition frontrightarm = frontbody.addOrReplaceChild("frontrightarm", CubeListBuilder.create(),
				PartPose.offset(-10.0F, 2.25F, -11.0F));

		// The shoulder box is tilted on all three axes (-0.7681, 0.1841, 0.1872 rad). The left
		// shoulder keeps the x rotation and negates y and z.
		PartDefinition rshoulder_r1 = frontrightarm.addOrReplaceChild("rshoulder_r1",
				CubeListBuilder.create().texOffs(186, 18).addBox(-16.0F, -8.4107F, -6.7437F, 8.0F, 15.0F, 10.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(11.0F, 8.0F, -6.0F, -0.7681F, 0.1841F, 0.1872F));

		// rightupperarm is the joint that swings the arm below the shoulder box. The shoulder nub,
		// lower arm, hand and fingers all follow it.
		PartDefinition rightupperarm = frontrightarm.addOrReplaceChild("rightupperarm", CubeListBuilder.create(),
				PartPose.offset(-3.0F, 9.0F, -7.0F));

		PartDefinition rtoparm_r1 = rightupperarm.addOrReplaceChild("rtoparm_r1",
				CubeListBuilder.create().texOffs(192, 76).addBox(-1.8955F, -7.2631F, -2.8283F, 7.0F, 15.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 5.0F, 3.0F, 0.7482F, 0.1258F, 0.0568F));

		PartDefinition rshouldernub = rightupperarm.addOrReplaceChild("rshouldernub", CubeListBuilder.create(),
				PartPose.offset(-1.0F, 1.0F, -2.5F));

		PartDefinition rightshouldernub_r1 = rshouldernub
				.addOrReplaceChild(
						"rightshouldernub_r1", CubeListBuilder.create().texOffs(137, 223).addBox(-1.0F, -5.0F, -2.0F,
								5.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.1309F, 0.1745F, 0.0F));

		// rightlowerarm sits 11 down and 7 back from the upper arm pivot. It carries the forearm
		// box, the elbow and the hand.
		PartDefinition rightlowerarm = rightupperarm.addOrReplaceChild("rightlowerarm", CubeListBuilder.create(),
				PartPose.offset(1.5F, 11.0F, 7.0F));

		PartDefinition rbottomarm_r1 = rightlowerarm
				.addOrReplaceChild(
						"rbottomarm_r1", CubeListBuilder.create().texOffs(134, 232).addBox(-3.0F, -3.7931F, -6.1297F,
								6.0F, 17.0F, 7.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5F, 4.0F, 1.0F, -0.4331F, -0.0552F, -0.1188F));

		// righthand carries its 6x3x8 palm box directly with no tilt, so its axes match the lower
		// arm's. The fingers start from the palm's front edge at z -6.
		PartDefinition righthand = rightlowerarm.addOrReplaceChild("righthand",
				CubeListBuilder.create().texOffs(217, 194).addBox(-3.0F, -1.0F, -6.0F, 6.0F, 3.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.offset(2.0F, 14.0F, -7.0F));

		// The outer fingers splay by yaw on their _r1 child: rightfinger3 +0.1745 rad (10 degrees)
		// and rightfinger1 -0.2182 rad (12.5 degrees the other way). rightfinger2 in the middle
		// carries its boxes directly and points straight ahead.
		PartDefinition rightfinger3 = righthand.addOrReplaceChild("rightfinger3", CubeListBuilder.create(),
				PartPose.offset(-2.0F, 0.25F, -6.0F));

		// Each finger pairs a 2x3x4 box at z -4..0 with a zero-width 0x3x3 claw plane at z -7..-4
		// directly ahead of it.
		PartDefinition rclaw4_r1 = rightfinger3.addOrReplaceChild("rclaw4_r1",
				CubeListBuilder.create().texOffs(183, 44).addBox(0.0F, -1.0F, -7.0F, 0.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)).texOffs(223, 170)
						.addBox(-1.0F, -0.75F, -4.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -0.25F, 0.0F, 0.0F, 0.1745F, 0.0F));

		PartDefinition rightfinger2 = righthand.addOrReplaceChild("rightfinger2",
				CubeListBuilder.create().texOffs(223, 170).addBox(-1.0F, -0.5147F, -4.1256F, 2.0F, 3.0F, 4.0F,
						new CubeDeformation(0.0F)).texOffs(183, 44)
						.addBox(0.0F, -0.7647F, -7.1256F, 0.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -0.25F, -6.0F));

		PartDefinition rightfinger1 = righthand.addOrReplaceChild("rightfinger1",
				CubeListBuilder.create(), PartPose.offset(2.0F, 0.25F, -6.0F));

		PartDefinition rclaw2_r1 = rightfinger1.addOrReplaceChild("rclaw2_r1",
				CubeListBuilder.create().texOffs(183, 44).addBox(0.0F, -1.0F, -7.0F, 0.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)).texOffs(223, 170)
						.addBox(-1.0F, -0.75F, -4.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -0.25F, 0.0F, 0.0F, -0.2182F, 0.0F));

		// The thumb turns -0.3491 rad (20 degrees) and uses the 5-deep box from texOffs (223, 153)
		// instead of the 4-deep finger box.
		PartDefinition rightthumb = righthand.addOrReplaceChild("rightthumb", CubeListBuilder.create(),
				PartPose.offset(3.0F, 0.0F, -2.0F));

		PartDefinition rfinger1_r1 = rightthumb.addOrReplaceChild("rfinger1_r1",
				CubeListBuilder.create().texOffs(223, 153).addBox(-1.0F, -1.0F, -4.0F, 2.0F, 3.0F, 5.0F,
						new CubeDeformation(0.0F)).texOffs(183, 44)
						.addBox(0.0F, -1.25F, -7.0F, 0.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.25F, 0.0F, 0.0F, -0.3491F, 0.0F));

		// relbow carries its box directly, with no tilt, on the forearm pivot.
		PartDefinition relbow = rightlowerarm.addOrReplaceChild("relbow",
				CubeListBuilder.create().texOffs(132, 210).addBox(-1.0F, -3.0F, -3.0F, 5.0F, 6.0F, 6.0F,
						new CubeDeformation(0.0F)),
				PartPose.offset(-1.5F, -1.75F, 1.0F));

		// The left arm negates each right-arm x offset: pivot 10, shoulder -11, upper arm 3, lower
		// arm -1.5, hand -2.
		PartDefinition leftarm = frontbody.addOrReplaceChild("leftarm", CubeListBuilder.create(),
				PartPose.offset(10.0F, 2.25F, -11.0F));

		PartDefinition lshoulder_r1 = leftarm.addOrReplaceChild("lshoulder_r1",
				CubeListBuilder.create().texOffs(186, 18).addBox(8.0F, -8.4107F, -6.7437F, 8.0F, 15.0F, 10.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-11.0F, 8.0F, -6.0F, -0.7681F, -0.1841F, -0.1872F));

		PartDefinition leftupperarm = leftarm.addOrReplaceChild("leftupperarm", CubeListBuilder.create(),
				PartPose.offset(3.0F, 9.0F, -7.0F));

		PartDefinition ltoparm_r1 = leftupperarm.addOrReplaceChild("ltoparm_r1",
				CubeListBuilder.create().texOffs(192, 76).addBox(-5.1045F, -7.2631F, -2.8283F, 7.0F, 15.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 5.0F, 3.0F, 0.7482F, -0.1258F, -0.0568F));

		PartDefinition leftlowerarm = leftupperarm.addOrReplaceChild("leftlowerarm", CubeListBuilder.create(),
				PartPose.offset(-1.5F, 11.0F, 7.0F));

		PartDefinition lbottomarm_r1 = leftlowerarm
				.addOrReplaceChild(
						"lbottomarm_r1", CubeListBuilder.create().texOffs(61, 148).addBox(-3.0F, -3.7931F, -6.1297F,
								6.0F, 17.0F, 7.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5F, 4.0F, 1.0F, -0.4331F, 0.0552F, 0.1188F));

		PartDefinition lefthand = leftlowerarm.addOrReplaceChild("lefthand",
				CubeListBuilder.create().texOffs(217, 194).addBox(-3.0F, -1.0F, -6.0F, 6.0F, 3.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.offset(-2.0F, 14.0F, -7.0F));

		// The left digits are listed thumb first. leftfinger3 splays -0.1745 and leftfinger1
		// +0.2182, the negatives of their right-hand counterparts. The thumb turns +0.3491.
		PartDefinition leftthumb = lefthand.addOrReplaceChild("leftthumb", CubeListBuilder.create(),
				PartPose.offset(-3.0F, 0.25F, -2.0F));

		PartDefinition lclaw4_r1 = leftthumb.addOrReplaceChild("lclaw4_r1",
				CubeListBuilder.create().texOffs(183, 44).addBox(0.0F, -1.0F, -7.0F, 0.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)).texOffs(223, 153)
						.addBox(-1.0F, -0.75F, -4.0F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -0.25F, 0.0F, 0.0F, 0.3491F, 0.0F));

		PartDefinition leftfinger3 = lefthand.addOrReplaceChild("leftfinger3", CubeListBuilder.create(),
				PartPose.offset(2.0F, 0.25F, -6.0F));

		PartDefinition lclaw1_r1 = leftfinger3.addOrReplaceChild("lclaw1_r1",
				CubeListBuilder.create().texOffs(183, 44).addBox(0.0F, -1.0F, -7.0F, 0.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)).texOffs(223, 170)
						.addBox(-1.0F, -0.75F, -4.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -0.25F, 0.0F, 0.0F, -0.1745F, 0.0F));

		PartDefinition leftfinger2 = lefthand.addOrReplaceChild("leftfinger2",
				CubeListBuilder.create().texOffs(223, 170).addBox(-1.0F, -1.0F, -4.0F, 2.0F, 3.0F, 4.0F,
						new CubeDeformation(0.0F)).texOffs(183, 44)
						.addBox(0.0F, -1.25F, -7.0F, 0.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.25F, -6.0F));

		PartDefinition leftfinger1 = lefthand.addOrReplaceChild("leftfinger1",
				CubeListBuilder.create(), PartPose.offset(-2.0F, 0.25F, -6.0F));

		PartDefinition lclaw3_r1 = leftfinger1.addOrReplaceChild("lclaw3_r1",
				CubeListBuilder.create().texOffs(183, 44).addBox(0.0F, -1.0F, -7.0F, 0.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)).texOffs(223, 170)
						.addBox(-1.0F, -0.75F, -4.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -0.25F, 0.0F, 0.0F, 0.2182F, 0.0F));

		// The offset and box are split differently from relbow's, but they sum to the same box in
		// lower-arm space. Here 1.5-4, -0.75-4 and 3-5 give a corner at (-2.5, -4.75, -2); relbow
		// gives -1.5-1, -1.75-3 and 1-3, the same corner, with the same 5x6x6 size.
		PartDefinition leftelbow = leftlowerarm.addOrReplaceChild("leftelbow",
				CubeListBuilder.create().texOffs(132, 210).addBox(-4.0F, -4.0F, -5.0F, 5.0F, 6.0F, 6.0F,
						new CubeDeformation(0.0F)),
				PartPose.offset(1.5F, -0.75F, 3.0F));

		PartDefinition leftshouldernub = leftupperarm.addOrReplaceChild("leftshouldernub", CubeListBuilder.create(),
				PartPose.offset(1.0F, 1.0F, -2.5F));

		PartDefinition leftshouldernub_r1 = leftshouldernub
				.addOrReplaceChild(
						"leftshouldernub_r1", CubeListBuilder.create().texOffs(137, 223).addBox(-4.0F, -5.0F, -2.0F,
								5.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.1309F, -0.1745F, 0.0F));

		// Each shoulder plant is one 14x14 plane. The pivots sit at x ±5.5 of frontbody, the box x
		// ranges are -12..2 and -2..12, and the left plant has its y and z rotations negated.
		PartDefinition rightshoulderplants = frontbody.addOrReplaceChild("rightshoulderplants",
				CubeListBuilder.create(), PartPose.offset(-5.5F, -3.75F, -12.0F));

		PartDefinition rightplant2_r1 = rightshoulderplants.addOrReplaceChild("rightplant2_r1",
				CubeListBuilder.create().texOffs(217, 179).addBox(-12.0F, -14.0F, 1.0F, 14.0F, 14.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.4061F, 0.9792F, 0.1068F));

		PartDefinition leftshoulderplants = frontbody.addOrReplaceChild("leftshoulderplants", CubeListBuilder.create(),
				PartPose.offset(5.5F, -3.75F, -12.0F));

		PartDefinition leftplant_r1 = leftshoulderplants.addOrReplaceChild("leftplant_r1",
				CubeListBuilder.create().texOffs(217, 179).addBox(-2.0F, -14.0F, 1.0F, 14.0F, 14.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.4061F, -0.9792F, -0.1068F));

		// midbody sits 37 above mainbody's pivot with no rotation. Its offset (2, -37, 0) plus
		// middlebody_r1's (-2, 36.25, 3) puts the belly box's tilt pivot at (0, -0.75, 3) in
		// mainbody space.
		PartDefinition midbody = mainbody.addOrReplaceChild("midbody", CubeListBuilder.create(),
				PartPose.offset(2.0F, -37.0F, 0.0F));

		// cube_r1 and cube_r2 are a mirrored pair spanning midbody x -15.75..-11.75 and
		// 11.75..15.75, with y and z rotations negated. The one on the negative side flips its
		// texture with mirror() and then resets the flag.
		PartDefinition cube_r1 = midbody.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(226, 102)
				.mirror().addBox(-3.0F, -2.0F, -5.0F, 4.0F, 9.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(-12.75F, -4.0F, 16.0F, -0.0852F, 0.0189F, 0.2174F));

		PartDefinition cube_r2 = midbody.addOrReplaceChild("cube_r2",
				CubeListBuilder.create().texOffs(226, 102).addBox(-1.0F, -2.0F, -5.0F, 4.0F, 9.0F, 10.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(12.75F, -4.0F, 16.0F, -0.0852F, -0.0189F, -0.2174F));

		PartDefinition cube_r3 = midbody.addOrReplaceChild("cube_r3",
				CubeListBuilder.create().texOffs(85, 0).addBox(-2.0F, -8.0F, -1.0F, 12.0F, 8.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-4.0F, -5.0F, 14.0F, -1.0908F, 0.0F, 0.0F));

		PartDefinition horn_r1 = midbody.addOrReplaceChild("horn_r1",
				CubeListBuilder.create().texOffs(2, 10).addBox(-5.0F, -5.0F, -2.0F, 6.0F, 5.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(2.0F, -6.0F, -1.0F, 0.2618F, 0.0F, 0.0F));

		// Belly box, 24x25x23, tilted -0.0873 rad (-5 degrees). The box spans x -10..14, centred
		// on local x 2, like the chest box.
		PartDefinition middlebody_r1 = midbody.addOrReplaceChild("middlebody_r1",
				CubeListBuilder.create().texOffs(97, 54).addBox(-10.0F, -43.0F, -7.0F, 24.0F, 25.0F, 23.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.0F, 36.25F, 3.0F, -0.0873F, 0.0F, 0.0F));

		PartDefinition rightbackplants = midbody.addOrReplaceChild("rightbackplants",
				CubeListBuilder.create(), PartPose.offset(-5.5F, -5.75F, 0.0F));

		PartDefinition rightplant3_r1 = rightbackplants.addOrReplaceChild("rightplant3_r1",
				CubeListBuilder.create().texOffs(155, 207).addBox(-15.0F, -15.0F, 1.0F, 19.0F, 14.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.7418F, 1.0036F, -0.3054F));

		PartDefinition leftbackplants = midbody.addOrReplaceChild("leftbackplants", CubeListBuilder.create(),
				PartPose.offset(5.5F, -5.75F, 0.0F));

		PartDefinition leftplant3_r1 = leftbackplants.addOrReplaceChild("leftplant3_r1",
				CubeListBuilder.create().texOffs(155, 207).addBox(-4.0F, -15.0F, 1.0F, 19.0F, 14.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.7418F, -1.0036F, 0.3054F));

		// rearbody sits 2.25 below and 20 behind midbody and parents the tail, hind legs and rear
		// plants.
		PartDefinition rearbody = midbody.addOrReplaceChild("rearbody", CubeListBuilder.create(),
				PartPose.offset(0.0F, 2.25F, 20.0F));

		// Largest box, 28x25x28, tilted -0.6545 rad (-37.5 degrees). At texOffs (0, 0) its UV
		// block is 2*(28+28) = 112 wide and 28+25 = 53 tall.
		PartDefinition rearbody_r1 = rearbody.addOrReplaceChild("rearbody_r1",
				CubeListBuilder.create().texOffs(0, 0).addBox(-12.0F, -9.1998F, -8.6733F, 28.0F, 25.0F, 28.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.0F, 5.0F, 4.0F, -0.6545F, 0.0F, 0.0F));

		// tail1 starts 11 down and 19 back from rearbody. Only its box is tilted, by tail1_r1
		// (-0.3491 rad, -20 degrees). tail2 is a child of tail1 itself, so it does not inherit
		// that tilt.
		PartDefinition tail1 = rearbody.addOrReplaceChild("tail1", CubeListBuilder.create(),
				PartPose.offset(0.0F, 11.0F, 19.0F));

		PartDefinition tail1_r1 = tail1.addOrReplaceChild("tail1_r1",
				CubeListBuilder.create().texOffs(0, 54).addBox(-10.0F, -7.1998F, 9.3267F, 24.0F, 23.0F, 24.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.0F, -2.0F, -14.0F, -0.3491F, 0.0F, 0.0F));

		// tail2 to tail5 carry their boxes directly with zero rotation. Each sits further back
		// along z (14, 16, 15, 12) and shrinks from 22x21x22 down to 10x12x14. Rotating any
		// segment swings it and every later segment.
		PartDefinition tail2 = tail1.addOrReplaceChild("tail2",
				CubeListBuilder.create().texOffs(89, 103).addBox(-11.0F, -6.1998F, -1.6733F, 22.0F, 21.0F, 22.0F,
						new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 9.0F, 14.0F));

		PartDefinition tail3 = tail2.addOrReplaceChild("tail3",
				CubeListBuilder.create().texOffs(113, 0).addBox(-9.0F, -4.1998F, 0.3267F, 18.0F, 18.0F, 18.0F,
						new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 16.0F));

		PartDefinition tail4 = tail3.addOrReplaceChild("tail4",
				CubeListBuilder.create().texOffs(0, 148).addBox(-7.0F, -5.1998F, -1.6733F, 14.0F, 15.0F, 16.0F,
						new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 3.0F, 15.0F));

		PartDefinition tail5 = tail4.addOrReplaceChild("tail5", CubeListBuilder.create().texOffs(57, 183).addBox(-5.0F,
				-4.1998F, -3.6733F, 10.0F, 12.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 1.0F, 12.0F));

		// Each tail plant pair sits at mirrored x on its segment. The right box extends toward -x
		// and the left toward +x, and the y and z rotations are negated.
		PartDefinition righttailplant4 = tail4.addOrReplaceChild("righttailplant4", CubeListBuilder.create(),
				PartPose.offset(-3.5F, -5.0F, 6.0F));

		PartDefinition rightplants9_r1 = righttailplant4.addOrReplaceChild("rightplants9_r1",
				CubeListBuilder.create().texOffs(223, 96).addBox(-7.0F, -5.0F, 1.0F, 9.0F, 5.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.3552F, 1.0548F, 0.0415F));

		PartDefinition lefttailplant4 = tail4.addOrReplaceChild("lefttailplant4", CubeListBuilder.create(),
				PartPose.offset(3.5F, -5.0F, 6.0F));

		PartDefinition leftplants9_r1 = lefttailplant4.addOrReplaceChild("leftplants9_r1",
				CubeListBuilder.create().texOffs(223, 96).addBox(-2.0F, -5.0F, 1.0F, 9.0F, 5.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.3552F, -1.0548F, -0.0415F));

		PartDefinition righttailplant3 = tail3.addOrReplaceChild("righttailplant3", CubeListBuilder.create(),
				PartPose.offset(-1.5F, -4.0F, 7.0F));

		PartDefinition rightplants8_r1 = righttailplant3.addOrReplaceChild("rightplants8_r1",
				CubeListBuilder.create().texOffs(61, 173).addBox(-11.0F, -7.0F, 1.0F, 13.0F, 7.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.4087F, 0.9008F, -0.0159F));

		PartDefinition lefttailplant3 = tail3.addOrReplaceChild("lefttailplant3", CubeListBuilder.create(),
				PartPose.offset(1.5F, -4.0F, 7.0F));

		PartDefinition leftplants8_r1 = lefttailplant3.addOrReplaceChild("leftplants8_r1",
				CubeListBuilder.create().texOffs(61, 173).addBox(-2.0F, -7.0F, 1.0F, 13.0F, 7.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.4087F, -0.9008F, 0.0159F));

		PartDefinition righttailplant2 = tail2.addOrReplaceChild("righttailplant2", CubeListBuilder.create(),
				PartPose.offset(-4.5F, -6.0F, 12.0F));

		PartDefinition rightplants7_r1 = righttailplant2.addOrReplaceChild("rightplants7_r1",
				CubeListBuilder.create().texOffs(66, 222).addBox(-10.0F, -11.0F, 1.0F, 14.0F, 11.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.5583F, 0.9568F, -0.087F));

		PartDefinition lefttailplant2 = tail2.addOrReplaceChild("lefttailplant2", CubeListBuilder.create(),
				PartPose.offset(4.5F, -6.0F, 12.0F));

		PartDefinition leftplants7_r1 = lefttailplant2.addOrReplaceChild("leftplants7_r1",
				CubeListBuilder.create().texOffs(66, 222).addBox(-4.0F, -11.0F, 1.0F, 14.0F, 11.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.5583F, -0.9568F, 0.087F));

		PartDefinition righttailplant1 = tail1.addOrReplaceChild("righttailplant1", CubeListBuilder.create(),
				PartPose.offset(-5.5F, 1.0F, 12.0F));

		PartDefinition rightplants6_r1 = righttailplant1.addOrReplaceChild("rightplants6_r1",
				CubeListBuilder.create().texOffs(154, 37).addBox(-10.0F, -15.0F, 1.0F, 14.0F, 15.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.9144F, 1.0161F, -0.3626F));

		PartDefinition lefttailplant1 = tail1.addOrReplaceChild("lefttailplant1", CubeListBuilder.create(),
				PartPose.offset(5.5F, 1.0F, 12.0F));

		PartDefinition leftplants6_r1 = lefttailplant1.addOrReplaceChild("leftplants6_r1",
				CubeListBuilder.create().texOffs(154, 37).addBox(-4.0F, -15.0F, 1.0F, 14.0F, 15.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.9144F, -1.0161F, 0.3626F));

		// The hind leg pivots sit at x -13.25 and 13.25 of rearbody, 9 down and 17 back.
		PartDefinition rightleg = rearbody.addOrReplaceChild("rightleg", CubeListBuilder.create(),
				PartPose.offset(-13.25F, 9.0F, 17.0F));

		// The thigh box is tilted on three axes; the left copy keeps x and negates y and z.
		PartDefinition brtopleg_r1 = rightleg.addOrReplaceChild("brtopleg_r1",
				CubeListBuilder.create().texOffs(178, 103).addBox(-7.0F, 0.0F, -14.0F, 8.0F, 21.0F, 18.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(5.25F, -1.0F, 5.0F, -0.6981F, 0.2618F, 0.2182F));

		// rightknee is the joint for the shin, ankle, paw and knee nub. The shin box comes from
		// brbottomleg_r1, tilted -0.9599 rad (-55 degrees).
		PartDefinition rightknee = rightleg.addOrReplaceChild("rightknee",
				CubeListBuilder.create(), PartPose.offset(-5.0F, 7.0F, -15.0F));

		PartDefinition brbottomleg_r1 = rightknee
				.addOrReplaceChild(
						"brbottomleg_r1", CubeListBuilder.create().texOffs(106, 183).addBox(-5.0F, -7.0F, -20.0F, 6.0F,
								8.0F, 18.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(3.0F, 19.0F, 11.0F, -0.9599F, 0.0873F, 0.0436F));

		// The ankle carries its 5x3x12 foot box directly. The paw, dewclaw and ankle nub are its
		// children, so they follow any ankle rotation.
		PartDefinition rightankle = rightknee.addOrReplaceChild("rightankle", CubeListBuilder.create().texOffs(194, 207)
				.addBox(-4.0F, -1.0F, -8.0F, 5.0F, 3.0F, 12.0F, new CubeDeformation(0.0F)),
				PartPose.offset(2.25F, 17.0F, 11.0F));

		PartDefinition rightpaw = rightankle.addOrReplaceChild("rightpaw", CubeListBuilder.create().texOffs(223, 76)
				.addBox(-2.5F, -1.25F, -5.0F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-1.5F, 0.25F, -8.0F));

		// righttoe2, the middle toe, carries its toe box and claw plane directly. righttoe3 and
		// righttoe1 splay by +0.1745 and -0.1745 rad (10 degrees) through _r1 children.
		PartDefinition righttoe2 = rightpaw.addOrReplaceChild("righttoe2", CubeListBuilder.create().texOffs(223, 153)
				.addBox(-1.0F, -1.0F, -5.0F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(183, 44)
				.addBox(0.0F, -1.0F, -8.0F, 0.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, -5.0F));

		PartDefinition righttoe3 = rightpaw.addOrReplaceChild("righttoe3", CubeListBuilder.create(),
				PartPose.offset(-2.0F, 0.0F, -5.0F));

		PartDefinition brclaw4_r1 = righttoe3.addOrReplaceChild("brclaw4_r1",
				CubeListBuilder.create().texOffs(183, 44).addBox(0.0F, -3.0F, -7.0F, 0.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)).texOffs(223, 153)
						.addBox(-1.0F, -3.0F, -4.0F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 2.0F, -1.0F, 0.0F, 0.1745F, 0.0F));

		PartDefinition righttoe1 = rightpaw.addOrReplaceChild("righttoe1", CubeListBuilder.create(),
				PartPose.offset(2.0F, 0.0F, -5.0F));

		PartDefinition brclaw2_r1 = righttoe1.addOrReplaceChild("brclaw2_r1",
				CubeListBuilder.create().texOffs(183, 44).addBox(0.0F, -3.0F, -7.0F, 0.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)).texOffs(223, 153)
						.addBox(-1.0F, -3.0F, -4.0F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 2.0F, -1.0F, 0.0F, -0.1745F, 0.0F));

		// The dewclaw pivot sits at ankle z -5, behind the paw pivot at -8. Its claw turns -0.4363
		// rad (25 degrees) outward.
		PartDefinition rightdewclaw = rightankle.addOrReplaceChild("rightdewclaw",
				CubeListBuilder.create(), PartPose.offset(0.5F, 0.25F, -5.0F));

		PartDefinition brclaw1_r1 = rightdewclaw.addOrReplaceChild("brclaw1_r1",
				CubeListBuilder.create().texOffs(183, 44).addBox(0.0F, -3.0F, -6.0F, 0.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)).texOffs(223, 153)
						.addBox(-1.0F, -3.0F, -3.0F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(1.0F, 2.0F, -2.0F, 0.0F, -0.4363F, 0.0F));

		// The ankle nub carries a 4x3x3 box directly at the back of the ankle, at z 1.5.
		PartDefinition rightanklenub = rightankle.addOrReplaceChild("rightanklenub",
				CubeListBuilder.create().texOffs(193, 223).addBox(-3.0F, -2.0F, -1.0F, 4.0F, 2.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.offset(-0.5F, -1.0F, 1.5F));

		PartDefinition rightkneenub = rightknee.addOrReplaceChild("rightkneenub", CubeListBuilder.create(),
				PartPose.offset(1.25F, 3.0F, 0.25F));

		PartDefinition brknee_r1 = rightkneenub.addOrReplaceChild("brknee_r1",
				CubeListBuilder.create().texOffs(223, 85).addBox(-3.0F, -6.0F, -1.0F, 5.0F, 6.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0873F, 0.0436F, 0.0F));

		PartDefinition leftleg = rearbody.addOrReplaceChild("leftleg", CubeListBuilder.create(),
				PartPose.offset(13.25F, 9.0F, 17.0F));

		PartDefinition bltopleg_r1 = leftleg.addOrReplaceChild("bltopleg_r1",
				CubeListBuilder.create().texOffs(178, 103).addBox(-1.0F, 0.0F, -14.0F, 8.0F, 21.0F, 18.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-5.25F, -1.0F, 5.0F, -0.6981F, -0.2618F, -0.2182F));

		PartDefinition leftknee = leftleg.addOrReplaceChild("leftknee", CubeListBuilder.create(),
				PartPose.offset(5.0F, 8.0F, -13.0F));

		PartDefinition blbottomleg_r1 = leftknee
				.addOrReplaceChild(
						"blbottomleg_r1", CubeListBuilder.create().texOffs(106, 183).addBox(-1.0F, -7.0F, -20.0F, 6.0F,
								8.0F, 18.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-3.0F, 18.0F, 9.0F, -0.9599F, -0.0873F, -0.0436F));

		PartDefinition leftkneenub = leftknee.addOrReplaceChild("leftkneenub",
				CubeListBuilder.create(), PartPose.offset(-1.25F, 2.0F, -1.75F));

		PartDefinition blknee_r1 = leftkneenub.addOrReplaceChild("blknee_r1",
				CubeListBuilder.create().texOffs(223, 85).addBox(-2.0F, -6.0F, -1.0F, 5.0F, 6.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0873F, -0.0436F, 0.0F));

		// The left ankle, paw and toes mirror the right side in x: ankle box x -1..4 against
		// -4..1, and paw pivot 1.5 against -1.5.
		PartDefinition leftankle = leftknee.addOrReplaceChild("leftankle", CubeListBuilder.create().texOffs(194, 207)
				.addBox(-1.0F, -1.0F, -8.0F, 5.0F, 3.0F, 12.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-2.25F, 16.0F, 9.0F));

		PartDefinition leftanklenub = leftankle.addOrReplaceChild("leftanklenub", CubeListBuilder.create().texOffs(193, 223)
				.addBox(-1.0F, -2.0F, -1.0F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.5F, -1.0F, 1.5F));

		PartDefinition leftpaw = leftankle.addOrReplaceChild("leftpaw", CubeListBuilder.create().texOffs(223, 76)
				.addBox(-2.5F, -1.25F, -5.0F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offset(1.5F, 0.25F, -8.0F));

		PartDefinition lefttoe3 = leftpaw.addOrReplaceChild("lefttoe3", CubeListBuilder.create(),
				PartPose.offset(2.0F, 0.0F, -5.0F));

		PartDefinition blclaw1_r1 = lefttoe3.addOrReplaceChild("blclaw1_r1",
				CubeListBuilder.create().texOffs(183, 44).addBox(0.0F, -3.0F, -7.0F, 0.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)).texOffs(223, 153)
						.addBox(-1.0F, -3.0F, -4.0F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 2.0F, -1.0F, 0.0F, -0.1745F, 0.0F));

		PartDefinition lefttoe2 = leftpaw.addOrReplaceChild("lefttoe2", CubeListBuilder.create().texOffs(223, 153)
				.addBox(-1.0F, -1.0F, -5.0F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(183, 44)
				.addBox(0.0F, -1.0F, -8.0F, 0.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, -5.0F));

		PartDefinition lefttoe1 = leftpaw.addOrReplaceChild("lefttoe1", CubeListBuilder.create(),
				PartPose.offset(-2.0F, 0.0F, -5.0F));

		PartDefinition bltoe2_r1 = lefttoe1.addOrReplaceChild("bltoe2_r1",
				CubeListBuilder.create().texOffs(223, 153).addBox(-1.0F, -3.0F, -4.0F, 2.0F, 3.0F, 5.0F,
						new CubeDeformation(0.0F)).texOffs(183, 44)
						.addBox(0.0F, -3.0F, -7.0F, 0.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 2.0F, -1.0F, 0.0F, 0.1745F, 0.0F));

		PartDefinition leftdewclaw = leftankle.addOrReplaceChild("leftdewclaw",
				CubeListBuilder.create(), PartPose.offset(-0.5F, 0.25F, -5.0F));

		PartDefinition blclaw4_r1 = leftdewclaw.addOrReplaceChild("blclaw4_r1",
				CubeListBuilder.create().texOffs(183, 44).addBox(0.0F, -3.0F, -6.0F, 0.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)).texOffs(223, 153)
						.addBox(-1.0F, -3.0F, -3.0F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-1.0F, 2.0F, -2.0F, 0.0F, 0.4363F, 0.0F));

		// Three pairs of plant pivots sit on rearbody: lower hip, hip and lower back. Each _r1
		// plane uses a three-axis rotation, with the left side's y and z negated.
		PartDefinition rightlowerhipplants = rearbody.addOrReplaceChild("rightlowerhipplants",
				CubeListBuilder.create(), PartPose.offset(-4.5F, 5.0F, 19.0F));

		PartDefinition rightplant5_r1 = rightlowerhipplants.addOrReplaceChild("rightplant5_r1",
				CubeListBuilder.create().texOffs(33, 210).addBox(-12.0F, -14.0F, 1.0F, 16.0F, 15.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -1.1689F, 0.8288F, -0.7087F));

		PartDefinition righthipplants = rearbody.addOrReplaceChild("righthipplants", CubeListBuilder.create(),
				PartPose.offset(-5.5F, -3.0F, 8.0F));

		PartDefinition rightplant10_r1 = righthipplants.addOrReplaceChild("rightplant10_r1",
				CubeListBuilder.create().texOffs(192, 60).addBox(-15.0F, -15.0F, 1.0F, 19.0F, 15.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -1.1491F, 0.7269F, -0.6858F));

		PartDefinition leftlowerhipplants = rearbody.addOrReplaceChild("leftlowerhipplants",
				CubeListBuilder.create(), PartPose.offset(4.5F, 5.0F, 19.0F));

		PartDefinition leftplant5_r1 = leftlowerhipplants.addOrReplaceChild("leftplant5_r1",
				CubeListBuilder.create().texOffs(33, 210).addBox(-4.0F, -15.0F, 1.0F, 16.0F, 15.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.2605F, 0.7385F, -0.6219F, -1.1689F, -0.8288F, 0.7087F));

		PartDefinition lefthipplants = rearbody.addOrReplaceChild("lefthipplants", CubeListBuilder.create(),
				PartPose.offset(5.5F, -3.0F, 8.0F));

		PartDefinition leftplant10_r1 = lefthipplants.addOrReplaceChild("leftplant10_r1",
				CubeListBuilder.create().texOffs(192, 60).addBox(-4.0F, -15.0F, 1.0F, 19.0F, 15.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -1.1491F, -0.7269F, 0.6858F));

		// The lower back plants sit 7 up and 6 forward of rearbody's pivot at x -5.5 and 5.5, and
		// use the 19x15 plane from texOffs (192, 44).
		PartDefinition rightlowerbackplants = rearbody.addOrReplaceChild("rightlowerbackplants",
				CubeListBuilder.create(), PartPose.offset(-5.5F, -7.0F, -6.0F));

		PartDefinition rightplant4_r1 = rightlowerbackplants.addOrReplaceChild("rightplant4_r1",
				CubeListBuilder.create().texOffs(192, 44).addBox(-15.0F, -15.0F, 1.0F, 19.0F, 15.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -1.0475F, 0.9798F, -0.6966F));

		PartDefinition leftlowerbackplants = rearbody.addOrReplaceChild("leftlowerbackplants",
				CubeListBuilder.create(), PartPose.offset(5.5F, -7.0F, -6.0F));

		PartDefinition leftplant4_r1 = leftlowerbackplants.addOrReplaceChild("leftplant4_r1",
				CubeListBuilder.create().texOffs(192, 44).addBox(-4.0F, -15.0F, 1.0F, 19.0F, 15.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -1.0475F, -0.9798F, 0.6966F));
		// The texture is 256 by 256 texels, so each texOffs above is a texel position in that
		// image. For example, the 22x23x22 chest block at (0, 102) stays within it at (88, 147).
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Draws the whole model through one call. ModelPart.render draws a part's own cubes and then
	 * its children, and every part descends from mainbody. packedLight, packedOverlay and the
	 * colour value are passed unchanged to every cube.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		mainbody.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}

	/**
	 * Only the head is posed. limbSwing, limbSwingAmount, ageInTicks and headPitch are not read,
	 * so every other part keeps the pose it was built with.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Converts degrees to radians, since 180/π ≈ 57.2958; a netHeadYaw of 45 gives 0.7854 rad.
		// The value overwrites head.yRot on each call, and its rest value is 0 because head was
		// built with PartPose.offset.
		this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
	}
}
