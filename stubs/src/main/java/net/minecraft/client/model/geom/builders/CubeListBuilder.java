// Stand-in of Minecraft's CubeListBuilder: collects the boxes of one part, each with the texture offset and mirror flag current when it is added.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	private final List<CubeDefinition> cubes = new ArrayList<>();
	private int texU;
	private int texV;
	private boolean mirror;

	public static CubeListBuilder create() {
		return new CubeListBuilder();
	}

	public CubeListBuilder texOffs(int u, int v) {
		this.texU = u;
		this.texV = v;
		return this;
	}

	public CubeListBuilder mirror() {
		return this.mirror(true);
	}

	public CubeListBuilder mirror(boolean mirror) {
		this.mirror = mirror;
		return this;
	}

	public CubeListBuilder addBox(float originX, float originY, float originZ, float width, float height, float depth, CubeDeformation deformation) {
		this.cubes.add(new CubeDefinition(this.texU, this.texV, originX, originY, originZ, width, height, depth, deformation, this.mirror));
		return this;
	}

	List<CubeDefinition> getCubes() {
		return List.copyOf(this.cubes);
	}
}
