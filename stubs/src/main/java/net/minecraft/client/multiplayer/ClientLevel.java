// Stand-in of Minecraft's ClientLevel: the client's copy of a level, holding entities to animate and render.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	public void tick() {
		tickEntities();
	}
}
