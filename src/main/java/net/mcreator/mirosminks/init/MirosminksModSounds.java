/*
 * Registers one sound event in the mod namespace, and its sound id uses the same name. Because it
 * is a variable-range event, how far away it can be heard scales with the volume it is played at.
 */
package net.mcreator.mirosminks.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MirosminksModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "mirosminks");
	public static final DeferredHolder<SoundEvent, SoundEvent> MINKDOOK = REGISTRY.register("minkdook", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("mirosminks", "minkdook")));
}
