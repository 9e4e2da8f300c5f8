// Stand-in of Minecraft's ServerPlayer: a player on the integrated server.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	/**
	 * The abilities as last sent to the player's client, and why its connection was closed, if it was.
	 */
	public final Abilities sentAbilities = new Abilities();
	public Component disconnectReason;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	@Override
	public void onUpdateAbilities() {
		sentAbilities.invulnerable = getAbilities().invulnerable;
		sentAbilities.instabuild = getAbilities().instabuild;
	}
}
