// Stand-in of Minecraft's client object: the one client instance holding the player, client level, open screen, key mappings and entity renderers.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static Minecraft instance;
	/** GUI-scaled size of the stand-in window (854 x 480 at GUI scale 2), handed to each screen that opens. */
	private static final int GUI_WIDTH = 427;
	private static final int GUI_HEIGHT = 240;
	public Player player;
	public Screen screen;
	public final Options options = new Options();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();

	private Minecraft() {
	}

	public static synchronized Minecraft getInstance() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	/** Opens the screen (laid out for the window) or, with null, closes the open one. */
	public void setScreen(Screen screen) {
		// The old screen gets no removed() call here, unlike Minecraft.
		this.screen = screen;
		if (screen != null)
			screen.init(this, GUI_WIDTH, GUI_HEIGHT);
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return this.entityRenderDispatcher;
	}
}
