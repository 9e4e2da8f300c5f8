// Stand-in of NeoForge's FluidType: a kind of fluid.
package net.neoforged.neoforge.fluids;

public record FluidType(String name) {
}
