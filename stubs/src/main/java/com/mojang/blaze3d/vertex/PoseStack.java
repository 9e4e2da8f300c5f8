// Stand-in of Blaze3D's PoseStack: a stack of 4x4 pose and 3x3 normal matrices, in plain float arrays, for model rendering without a GPU.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		this.poses.addLast(new Pose(new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}, new float[]{1, 0, 0, 0, 1, 0, 0, 0, 1}));
	}

	public void pushPose() {
		Pose last = this.last();
		this.poses.addLast(new Pose(last.pose.clone(), last.normal.clone()));
	}

	public void popPose() {
		if (this.poses.size() == 1)
			throw new IllegalStateException("popPose without a matching pushPose");
		this.poses.removeLast();
	}

	public Pose last() {
		return this.poses.getLast();
	}

	public void translate(float x, float y, float z) {
		this.last().mulPose(new float[]{1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1});
	}

	public void scale(float x, float y, float z) {
		Pose last = this.last();
		last.mulPose(new float[]{x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
		// Normals take the inverse scale; a uniform scale only matters by its sign.
		if (x == y && y == z) {
			if (x < 0)
				last.mulNormal(new float[]{-1, 0, 0, 0, -1, 0, 0, 0, -1});
		} else if (x != 0 && y != 0 && z != 0) {
			last.mulNormal(new float[]{1 / x, 0, 0, 0, 1 / y, 0, 0, 0, 1 / z});
		}
	}

	/** Rotates about the x axis by the given angle in radians. */
	public void rotateX(float radians) {
		float c = (float) Math.cos(radians), s = (float) Math.sin(radians);
		this.rotate(new float[]{1, 0, 0, 0, c, -s, 0, s, c});
	}

	/** Rotates about the y axis by the given angle in radians. */
	public void rotateY(float radians) {
		float c = (float) Math.cos(radians), s = (float) Math.sin(radians);
		this.rotate(new float[]{c, 0, s, 0, 1, 0, -s, 0, c});
	}

	/** Rotates about the z axis by the given angle in radians. */
	public void rotateZ(float radians) {
		float c = (float) Math.cos(radians), s = (float) Math.sin(radians);
		this.rotate(new float[]{c, -s, 0, s, c, 0, 0, 0, 1});
	}

	private void rotate(float[] r) {
		Pose last = this.last();
		last.mulPose(new float[]{r[0], r[1], r[2], 0, r[3], r[4], r[5], 0, r[6], r[7], r[8], 0, 0, 0, 0, 1});
		last.mulNormal(r);
	}

	/** One entry of the stack: a row-major 4x4 position matrix and a row-major 3x3 normal matrix. */
	public static final class Pose {
		private final float[] pose;
		private final float[] normal;

		Pose(float[] pose, float[] normal) {
			this.pose = pose;
			this.normal = normal;
		}

		void mulPose(float[] right) {
			float[] out = new float[16];
			for (int r = 0; r < 4; r++)
				for (int c = 0; c < 4; c++)
					out[r * 4 + c] = this.pose[r * 4] * right[c] + this.pose[r * 4 + 1] * right[4 + c] + this.pose[r * 4 + 2] * right[8 + c] + this.pose[r * 4 + 3] * right[12 + c];
			System.arraycopy(out, 0, this.pose, 0, 16);
		}

		void mulNormal(float[] right) {
			float[] out = new float[9];
			for (int r = 0; r < 3; r++)
				for (int c = 0; c < 3; c++)
					out[r * 3 + c] = this.normal[r * 3] * right[c] + this.normal[r * 3 + 1] * right[3 + c] + this.normal[r * 3 + 2] * right[6 + c];
			System.arraycopy(out, 0, this.normal, 0, 9);
		}

		/** The point (x, y, z) carried through this pose. */
		public float[] transformPosition(float x, float y, float z) {
			float[] m = this.pose;
			return new float[]{m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7], m[8] * x + m[9] * y + m[10] * z + m[11]};
		}

		/** The direction (x, y, z) carried through this pose's normal matrix, of length 1. */
		public float[] transformNormal(float x, float y, float z) {
			float[] n = this.normal;
			float nx = n[0] * x + n[1] * y + n[2] * z;
			float ny = n[3] * x + n[4] * y + n[5] * z;
			float nz = n[6] * x + n[7] * y + n[8] * z;
			float length = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
			return length == 0 ? new float[]{nx, ny, nz} : new float[]{nx / length, ny / length, nz / length};
		}
	}
}
