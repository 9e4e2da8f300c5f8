/*
 * Spawns rising electric sparks on an ellipse centred half a block into x and z at height y,
 * reading the point count, both radii and a loop counter from the mink's entity data. The counter
 * is written back after every particle and ends equal to the count, so a later call draws nothing
 * until it is lowered. A non-mink source draws nothing, since every value falls back to 0.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MinkEmpParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (sourceentity == null)
			return;
		{
			// Spawns sparks on an ellipse, one point per step of the loop counter
			while ((sourceentity instanceof MirosMinkEntity _ent ? _ent.getEntityData().get(MirosMinkEntity.DATA_loop) : 0) < ((sourceentity instanceof MirosMinkEntity _ent ? _ent.getEntityData().get(MirosMinkEntity.DATA_particleAmount) : 0))) {
				// Point n sits at angle 2π·n/count; with count 8 and both radii 3, n = 2 lands at
				// (x + 0.5, y, z + 3.5) and drifts up at 0.05.
				world.addParticle(ParticleTypes.ELECTRIC_SPARK,
						x + 0.5 + (Math.cos((Math.PI * 2) / ((sourceentity instanceof MirosMinkEntity _ent ? _ent.getEntityData().get(MirosMinkEntity.DATA_particleAmount) : 0)) * ((sourceentity instanceof MirosMinkEntity _ent ? _ent.getEntityData().get(MirosMinkEntity.DATA_loop) : 0))) * ((sourceentity instanceof MirosMinkEntity _ent ? _ent.getEntityData().get(MirosMinkEntity.DATA_xRadius) : 0))), y, z + 0.5 + (Math.sin((Math.PI * 2) / ((sourceentity instanceof MirosMinkEntity _ent ? _ent.getEntityData().get(MirosMinkEntity.DATA_particleAmount) : 0)) * ((sourceentity instanceof MirosMinkEntity _ent ? _ent.getEntityData().get(MirosMinkEntity.DATA_loop) : 0))) * ((sourceentity instanceof MirosMinkEntity _ent ? _ent.getEntityData().get(MirosMinkEntity.DATA_zRadius) : 0))), 0, 0.05, 0);
				if (sourceentity instanceof MirosMinkEntity _datEntSetS)
					_datEntSetS.getEntityData().set(MirosMinkEntity.DATA_loop, ((sourceentity instanceof MirosMinkEntity _ent ? _ent.getEntityData().get(MirosMinkEntity.DATA_loop) : 0) + 1));
			}
		}
	}
}
