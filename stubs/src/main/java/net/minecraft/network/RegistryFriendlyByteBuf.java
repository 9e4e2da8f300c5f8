// Stand-in of Minecraft's RegistryFriendlyByteBuf: the buffer play payloads are encoded into and decoded from.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	public RegistryFriendlyByteBuf(ByteBuf source) {
		super(source);
	}
}
