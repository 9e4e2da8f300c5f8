// Stand-in of Minecraft's GuiGraphics: records each texture blit a screen makes, so what was drawn can be read back (no GPU).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/** One blit: the texture, the screen rectangle and the texture region it was drawn from. */
	public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	private final List<Blit> blits = new ArrayList<>();

	public GuiGraphics() {
	}

	public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		this.blits.add(new Blit(atlasLocation, x, y, uOffset, vOffset, width, height, textureWidth, textureHeight));
	}

	/** Every blit so far, in order. */
	public List<Blit> blits() {
		return Collections.unmodifiableList(this.blits);
	}
}
