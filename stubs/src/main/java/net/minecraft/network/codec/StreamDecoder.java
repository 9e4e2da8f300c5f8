// Stand-in of Minecraft's StreamDecoder: reads a value back from a buffer, half of a payload's StreamCodec.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamDecoder<I, T> {
	T decode(I buffer);
}
