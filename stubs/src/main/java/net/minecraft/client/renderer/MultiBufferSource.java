// Stand-in of Minecraft's MultiBufferSource: hands out the vertex buffer for a render type (tests supply one that records what is drawn).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);
}
