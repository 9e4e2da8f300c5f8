/*
 * Starts EMP charging for a ridden mink: a passenger whose mink has zero cooldown sets the mink's
 * charging flag, otherwise a player passenger is told it is on cooldown.
 */
package net.mcreator.mirosminks.procedures;

import net.mcreator.mirosminks.entity.MirosMinkEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MinkChargeEMPProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isPassenger()) {
			if (((entity.getVehicle() instanceof MirosMinkEntity _ent ? _ent.getEntityData().get(MirosMinkEntity.DATA_empcooldown) : 0)) == 0) {
				if (entity.getVehicle() instanceof MirosMinkEntity _datEntSetB)
					_datEntSetB.getEntityData().set(MirosMinkEntity.DATA_empcharging, true);
			} else {
				// Sent only on the server side; true puts the text in the action bar instead of
				// chat.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("EMP is on cooldown!"), true);
			}
		}
	}
}
