// Stand-in of Minecraft's StreamEncoder: writes a value into a buffer, half of a payload's StreamCodec.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamEncoder<O, T> {
	void encode(O buffer, T value);
}
