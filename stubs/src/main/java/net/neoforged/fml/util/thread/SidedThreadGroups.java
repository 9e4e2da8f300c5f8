// Stand-in of NeoForge's SidedThreadGroups: the thread group the integrated server runs in.
package net.neoforged.fml.util.thread;

public class SidedThreadGroups {
	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
