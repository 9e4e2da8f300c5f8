// Stand-in of Blaze3D's VertexConsumer: the receiver of the vertices a ModelPart draws (no GPU buffer behind it).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	/** One vertex, already carried through the pose: position, packed ARGB color, texture u/v (0..1), packed overlay and light, normal. */
	void addVertex(float x, float y, float z, int color, float u, float v, int packedOverlay, int packedLight, float normalX, float normalY, float normalZ);
}
