// Stand-in of Minecraft's KeyMapping: a named key binding (default key code from GLFW, category); the client tells it each press and release.
package net.minecraft.client;

public class KeyMapping {
	private final String name;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	/** Called with true when the key goes down and false when it comes up; a subclass acts on it. */
	public void setDown(boolean isDown) {
	}
}
