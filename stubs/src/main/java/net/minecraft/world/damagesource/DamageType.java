// Stand-in of Minecraft's DamageType: a registered kind of damage.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
