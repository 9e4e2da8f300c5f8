// Stand-in of Minecraft's ServerLevel: the integrated server's level; its day time runs with its ticks.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public ServerLevel() {
		super(false);
	}

	public void tick() {
		setDayTime(dayTime() + 1);
		tickEntities();
	}

	/**
	 * Sends count particles spread around a point to the players; kept as one effect.
	 */
	public int sendParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new ParticleEffect(particle, x, y, z, count));
		return count;
	}
}
