// Stand-in of Minecraft's Screen: a GUI screen with a title, laid out for the window when Minecraft opens it.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	protected Minecraft minecraft;
	public int width;
	public int height;

	protected Screen(Component title) {
		this.title = title;
	}

	public Component getTitle() {
		return this.title;
	}

	/** Called by Minecraft.setScreen with the GUI-scaled window size. */
	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.width = width;
		this.height = height;
		this.init();
	}

	/** Lays the screen out for width and height. */
	protected abstract void init();

	public abstract void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);
}
