/*
 * Checks the client side of the mink against a client level and the shared Minecraft instance. It
 * covers which animation states run for given synced data, which textures the registered renderer
 * draws and in what order, and how the storage menu screen opens and draws its background. Each
 * test gets a fresh TestHost; afterwards the screen is cleared and the host closed. Tests write
 * synced data straight into the entity, tick the level, then render through a buffer source that
 * records each texture with the number of vertices drawn with it. assertPlays links the names in
 * STATES to the entity's animation state fields by position.
 */
package net.mcreator.mirosminks;

import static net.mcreator.mirosminks.entity.MirosMinkEntity.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.mirosminks.client.gui.MirosMinkStorageScreen;
import net.mcreator.mirosminks.client.model.Modelmirosminkbig;
import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.mcreator.mirosminks.init.MirosminksModEntities;
import net.mcreator.mirosminks.init.MirosminksModMenus;
import net.mcreator.mirosminks.world.inventory.MirosMinkStorageMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.item.Items;

class ClientTest {
	/**
	 * Name i belongs to the animation state at index i of the list built in assertPlays, so both
	 * lists must keep the same order and the same length of thirteen.
	 */
	private static final List<String> STATES = List.of("attack", "idle", "jump", "fall", "idlelook", "laylook", "laystretch", "sleep", "lay", "empstart", "empready", "empfire", "blep");
	/**
	 * JUnit makes a new test instance for each test method by default, so each test gets its own
	 * client level, with its own day time and water.
	 */
	private final ClientLevel level = new ClientLevel();
	private TestHost host;

	@BeforeEach
	void open() {
		host = new TestHost();
	}

	@AfterEach
	void close() {
		// The screen lives on the static Minecraft instance, so one opened by the storage screen
		// test would otherwise still be showing in the next test.
		Minecraft.getInstance().setScreen(null);
		host.close();
	}

	@Test
	void J16_clientAnimations() {
		MirosMinkEntity mink = clientMink();
		set(mink, DATA_MinkIsFollowing, true);
		assertPlays(mink, "idle");
		set(mink, DATA_AttackAnim, 1);
		assertPlays(mink, "attack");
		set(mink, DATA_AttackAnim, 0);
		set(mink, DATA_blepCounter, 3);
		// A positive blep counter adds blep on top of idle instead of replacing it.
		assertPlays(mink, "idle", "blep");
		set(mink, DATA_blepCounter, 0);
		set(mink, DATA_idleAnim, "idlelook");
		set(mink, DATA_idleCooldown, 2);
		set(mink, DATA_IdleAnimationActive, true);
		// An idle animation runs only while its cooldown lasts: set at 2, one tick of idlelook is
		// seen before idle returns.
		assertPlays(mink, "idlelook");
		assertPlays(mink, "idle"); // cooldown ran out
		set(mink, DATA_empcharge, 39);
		set(mink, DATA_empcharging, true);
		// The tick itself raises the charge, so starting from 39 the two ticks cross 40 and 41;
		// like blep, the EMP states run beside idle, not instead of it.
		assertPlays(mink, "idle", "empstart"); // charge 40
		assertPlays(mink, "idle", "empready"); // charge 41
		set(mink, DATA_empcharging, false);
		set(mink, DATA_empcharge, 0);
		set(mink, DATA_empFired, true);
		assertPlays(mink, "idle", "empfire");
		set(mink, DATA_empFired, false);

		set(mink, DATA_idleAnim, "");
		set(mink, DATA_idleCooldown, 100000);
		set(mink, DATA_CurrentState, "lay");
		// The empty idle animation and huge cooldown set just above keep idle animations from
		// cutting into the lay and sleep checks.
		assertPlays(mink, "lay");
		// Day time 13000 turns lay into sleep, and 1000 turns it back.
		level.setDayTime(13000);
		assertPlays(mink, "sleep");
		level.setDayTime(1000);
		assertPlays(mink, "lay");
		set(mink, DATA_IdleAnimationActive, true);
		set(mink, DATA_idleAnim, "laylook");
		assertPlays(mink, "laylook");
		set(mink, DATA_idleAnim, "laystretch");
		assertPlays(mink, "laystretch");
		set(mink, DATA_IdleAnimationActive, false);
		set(mink, DATA_idleAnim, "");
		assertPlays(mink, "lay");

		set(mink, DATA_CurrentState, "idle");
		// Height alone does not start jump; only the jumping flag does.
		mink.setPos(0, 20, 0);
		assertPlays(mink, "idle");
		set(mink, DATA_MinkIsJumping, true);
		assertPlays(mink, "jump");
		set(mink, DATA_CurrentState, "fall");
		set(mink, DATA_MinkIsFalling, true);
		assertPlays(mink, "fall");
		// Back on the ground, fall still plays for one more tick before idle returns.
		mink.setPos(0, 0, 0);
		assertPlays(mink, "fall");
		assertPlays(mink, "idle"); // landed

		// walk, sprint and swim play through animateWalk, fed by the walk animation, not by a state
		mink.setDeltaMovement(0.3, 0, 0);
		// An empty list asserts that none of the thirteen states is started or advanced while the
		// mink moves at 0.3 along x.
		assertPlays(mink);
		assertEquals("walk", mink.getEntityData().get(DATA_CurrentState));
		assertTrue(mink.walkAnimation.speed() > 0 && mink.walkAnimation.position() > 0);
		// A second mink riding this one turns the same movement into sprint instead of walk.
		MirosMinkEntity rider = MirosminksModEntities.MIROS_MINK.get().create(level);
		assertTrue(rider.startRiding(mink));
		mink.setDeltaMovement(0.3, 0, 0);
		assertPlays(mink);
		assertEquals("sprint", mink.getEntityData().get(DATA_CurrentState));
		rider.stopRiding();
		// Water at y 0 to 3 in the mink's column, together with a small movement of 0.01, yields
		// swim.
		for (int y = 0; y < 4; y++)
			level.setWater(BlockPos.containing(mink.getX(), y, 0), true);
		mink.setDeltaMovement(0.01, 0, 0);
		assertPlays(mink);
		assertEquals("swim", mink.getEntityData().get(DATA_CurrentState));
	}

	@Test
	void J17_rendering() {
		MirosMinkEntity mink = clientMink();
		set(mink, DATA_BaseSkin, 4);
		set(mink, DATA_MinkEyesClosed, true);
		set(mink, DATA_flowers, 3);
		set(mink, DATA_lightColor, 2);
		set(mink, DATA_Cosmetic, 5);
		set(mink, DATA_minkHasSaddle, true);
		mink.yBodyRot = mink.yBodyRotO = 20;
		mink.yHeadRot = mink.yHeadRotO = 60;
		// render records textures in the order they are first requested, so the expected list
		// fixes the layer order as well as the set of layers.
		Map<ResourceLocation, Integer> drawn = render(mink);
		assertEquals(List.of("mink_base", "mink_skin1", "mink_skin1_eyelid", "mink_orange_flowers", "mink_lights5", "mink_birch_garland", "mink_saddle"), names(drawn));
		// One pass over the baked model gives the vertex count of a full layer. Every layer must
		// match it, so each layer draws the whole model exactly once.
		int baked = vertices(Modelmirosminkbig.createBodyLayer().bakeRoot());
		assertTrue(baked > 0);
		drawn.forEach((texture, count) -> {
			assertTrue(exists(texture), texture.toString());
			assertEquals(baked, count, texture.toString());
		});
		Modelmirosminkbig<?> model = (Modelmirosminkbig<?>) ((LivingEntityRenderer<?, ?>) Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(mink)).getModel();
		// Head turn is head yaw minus body yaw: 60 - 20 = 40 degrees, read back in radians from
		// the renderer's model.
		assertEquals(Math.toRadians(40), model.head.yRot, 1e-5);
	}

	@Test
	void J18_storageScreen() {
		Minecraft minecraft = Minecraft.getInstance();
		// Opens the screen on the Minecraft instance for container id 3; the checks below read the
		// id, the type, the title and the host's player back from the resulting menu.
		MenuScreens.create(MirosminksModMenus.MIROS_MINK_STORAGE.get(), minecraft, 3, Component.literal("Miros Mink"));
		MirosMinkStorageScreen screen = assertInstanceOf(MirosMinkStorageScreen.class, minecraft.screen);
		MirosMinkStorageMenu menu = screen.getMenu();
		assertSame(MirosminksModMenus.MIROS_MINK_STORAGE.get(), menu.getType());
		assertEquals(3, menu.containerId);
		assertSame(host.player, menu.entity);
		assertEquals("Miros Mink", screen.getTitle().getString());
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, 0, 0, 0F);
		ResourceLocation background = ResourceLocation.parse("mirosminks:textures/screens/miros_mink_storage.png");
		// The 176 by 166 background is drawn from the top-left of a texture of the same size and
		// centred on screen: for a screen width of 400, x is (400 - 176) / 2 = 112.
		assertEquals(List.of(new GuiGraphics.Blit(background, (screen.width - 176) / 2, (screen.height - 166) / 2, 0, 0, 176, 166, 176, 166)), graphics.blits());
		assertTrue(exists(background));
	}

	@Test
	void closedEyesDrawTheEyelidOfTheSameSkinAndOpenEyesNone() {
		MirosMinkEntity mink = clientMink();
		set(mink, DATA_idleCooldown, 100000);
		set(mink, DATA_CurrentState, "lay");
		// For each base skin from 1 to 11, night renders base, skin and the eyelid named after
		// that skin, and day the same two without the eyelid. Eleven distinct skin textures show
		// that no two skins share one.
		Set<String> skins = new HashSet<>();
		for (int skin = 1; skin <= 11; skin++) {
			set(mink, DATA_BaseSkin, skin);
			level.setDayTime(13000); // night: lay turns sleep, eyes close
			level.tick();
			List<String> night = names(render(mink));
			assertEquals(3, night.size(), night.toString());
			assertEquals(night.get(1) + "_eyelid", night.get(2));
			level.setDayTime(1000); // day: back to lay, eyes open
			level.tick();
			assertEquals(night.subList(0, 2), names(render(mink)));
			skins.add(night.get(1));
		}
		assertEquals(11, skins.size());
	}

	@Test
	void noGarlandLayerWithoutCosmeticNoSaddleLayerWithoutSaddle() {
		// gear keeps only the garland and saddle layers, and a freshly tamed mink draws neither.
		MirosMinkEntity mink = host.tameMink(0, 0);
		assertEquals(List.of(), gear(mink));
		host.click(host.player, mink, Items.SADDLE);
		assertEquals(List.of("mink_saddle"), gear(mink));
		// Shears take off both garland and saddle, so the saddle goes back on before the next
		// wood's garland; each garland draws before the saddle.
		for (String wood : List.of("spruce", "oak", "jungle", "cherry", "birch", "azalea", "acacia", "mangrove", "dark_oak")) {
			host.click(host.player, mink, BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("mirosminks", wood + "_garland")));
			assertEquals(List.of("mink_" + wood + "_garland", "mink_saddle"), gear(mink));
			host.click(host.player, mink, Items.SHEARS);
			assertEquals(List.of(), gear(mink), wood);
			host.click(host.player, mink, Items.SADDLE);
		}
	}

	/**
	 * Adding the mink and ticking once puts it in the level and through one client tick before a
	 * test sets its data.
	 */
	private MirosMinkEntity clientMink() {
		MirosMinkEntity mink = MirosminksModEntities.MIROS_MINK.get().create(level);
		level.addFreshEntity(mink);
		level.tick();
		return mink;
	}

	/**
	 * Writes synced data straight into the entity; the shared T keeps the value's type matched to
	 * the key.
	 */
	private static <T> void set(MirosMinkEntity mink, EntityDataAccessor<T> key, T value) {
		mink.getEntityData().set(key, value);
	}

	/** Ticks the client level; exactly the named states run and, after a render, exactly they have played further. */
	private void assertPlays(MirosMinkEntity mink, String... names) {
		level.tick();
		List<AnimationState> states = List.of(mink.animationState0, mink.animationState1, mink.animationState4, mink.animationState5, mink.animationState7, mink.animationState8, mink.animationState9,
				mink.animationState10, mink.animationState11, mink.animationState12, mink.animationState13, mink.animationState14, mink.animationState15);
		// Times are read after the tick and before the render, so a state counts as played only if
		// this render advanced it.
		long[] before = states.stream().mapToLong(AnimationState::getAccumulatedTime).toArray();
		render(mink);
		Set<String> started = new TreeSet<>(), played = new TreeSet<>();
		// Started and played are compared as sorted sets, so the order of the names passed in does
		// not matter and a name given twice counts once.
		for (int i = 0; i < STATES.size(); i++) {
			if (states.get(i).isStarted())
				started.add(STATES.get(i));
			if (states.get(i).getAccumulatedTime() > before[i])
				played.add(STATES.get(i));
		}
		assertEquals(new TreeSet<>(List.of(names)), started);
		assertEquals(started, played);
	}

	/** Each texture the registered renderer draws, in order, with the vertices drawn with it. */
	private static Map<ResourceLocation, Integer> render(MirosMinkEntity mink) {
		Map<ResourceLocation, Integer> drawn = new LinkedHashMap<>();
		// Yaw 0, partial tick 0.5 and the packed light value go to render. Each buffer request
		// first records its texture with 0, so a layer shows up even if it draws no vertex, and
		// putIfAbsent keeps first-request order in the linked map. The returned consumer adds 1
		// per vertex, and two render types sharing a texture fold into one entry.
		Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(mink).render(mink, 0F, 0.5F, new PoseStack(), type -> {
			drawn.putIfAbsent(type.texture(), 0);
			return (x, y, z, color, u, v, overlay, light, nx, ny, nz) -> drawn.merge(type.texture(), 1, Integer::sum);
		}, 0xF000F0);
		return drawn;
	}

	private static int vertices(net.minecraft.client.model.geom.ModelPart root) {
		int[] count = {0};
		// The count sits in a one-element array because the lambda cannot assign a local variable.
		VertexConsumer counter = (x, y, z, color, u, v, overlay, light, nx, ny, nz) -> count[0]++;
		root.render(new PoseStack(), counter, 0, 0, -1);
		return count[0];
	}

	private static List<String> names(Map<ResourceLocation, Integer> drawn) {
		List<String> names = new ArrayList<>();
		// Namespace, folder and extension are dropped:
		// mirosminks:textures/entities/mink_saddle.png becomes mink_saddle.
		drawn.keySet().forEach(texture -> names.add(texture.getPath().replace("textures/entities/", "").replace(".png", "")));
		return names;
	}

	private static List<String> gear(MirosMinkEntity mink) {
		return names(render(mink)).stream().filter(name -> name.endsWith("_garland") || name.equals("mink_saddle")).toList();
	}

	private static boolean exists(ResourceLocation texture) {
		// Looks for the texture file in the source asset tree, relative to the working directory;
		// for example, the storage background is
		// src/main/resources/assets/mirosminks/textures/screens/miros_mink_storage.png.
		return Files.isRegularFile(Path.of("src/main/resources/assets", texture.getNamespace(), texture.getPath()));
	}
}
