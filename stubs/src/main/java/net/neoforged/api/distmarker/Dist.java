// Stand-in of NeoForge's Dist: which side a class or listener belongs to.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
