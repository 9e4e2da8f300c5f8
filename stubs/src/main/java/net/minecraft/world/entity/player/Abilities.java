// Stand-in of Minecraft's Abilities: a player's invulnerability and creative powers.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean invulnerable;
	public boolean instabuild;
}
