// Stand-in of Minecraft's PacketFlow: the direction a packet travels, which payload handlers check.
package net.minecraft.network.protocol;

public enum PacketFlow {
	SERVERBOUND, CLIENTBOUND
}
