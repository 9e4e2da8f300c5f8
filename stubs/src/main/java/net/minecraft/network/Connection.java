// Stand-in of Minecraft's Connection: a server player's link to its client, here only able to disconnect it with a reason the player keeps.
package net.minecraft.network;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class Connection {
	private final ServerPlayer player;

	public Connection(ServerPlayer player) {
		this.player = player;
	}

	/**
	 * Only records the reason, unlike Minecraft, which also closes the channel.
	 */
	public void disconnect(Component reason) {
		player.disconnectReason = reason;
	}
}
