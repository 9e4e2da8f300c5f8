// Stand-in of Minecraft's KeyMapping: a named key binding (default key code from GLFW, category) whose down state the client sets.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private boolean isDown;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public boolean isDown() {
		return this.isDown;
	}

	/** Called with true when the key goes down and false when it comes up. */
	public void setDown(boolean isDown) {
		this.isDown = isDown;
	}
}
