// Stand-in of Minecraft's Keyframe: a channel's value (x, y, z) at a time in seconds; values between keyframes are interpolated linearly.
package net.minecraft.client.animation;

public record Keyframe(float timestamp, float x, float y, float z) {
}
