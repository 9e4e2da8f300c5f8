// Stand-in of Minecraft's SpawnPlacementTypes: the placement kinds used.
package net.minecraft.world.entity;

public class SpawnPlacementTypes {
	public static final SpawnPlacementType NO_RESTRICTIONS = new SpawnPlacementType() {
		@Override
		public String toString() {
			return "no_restrictions";
		}
	};
}
