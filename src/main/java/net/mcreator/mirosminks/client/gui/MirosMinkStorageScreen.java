package net.mcreator.mirosminks.client.gui;

import net.mcreator.mirosminks.world.inventory.MirosMinkStorageMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * The storage screen: the background texture, centred in the window, and nothing else.
 */
public class MirosMinkStorageScreen extends AbstractContainerScreen<MirosMinkStorageMenu> {
	private static final ResourceLocation texture = ResourceLocation.parse("mirosminks:textures/screens/miros_mink_storage.png");

	public MirosMinkStorageScreen(MirosMinkStorageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// These must match the texture's pixel size: renderBg passes them as both the drawn region
		// and the full texture size, and the window centring reads them too.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	/**
	 * The whole texture is drawn at the screen's top-left corner, one texture pixel per GUI pixel.
	 */
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}
}
