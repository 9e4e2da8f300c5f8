// Stand-in of Minecraft's SimpleParticleType: a particle kind with no options.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) implements ParticleOptions {
}
