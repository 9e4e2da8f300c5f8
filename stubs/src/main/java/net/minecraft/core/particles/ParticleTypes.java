// Stand-in of Minecraft's ParticleTypes: the particles used.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType ELECTRIC_SPARK = new SimpleParticleType("electric_spark");
	public static final SimpleParticleType HEART = new SimpleParticleType("heart");
	public static final SimpleParticleType SMOKE = new SimpleParticleType("smoke");
}
