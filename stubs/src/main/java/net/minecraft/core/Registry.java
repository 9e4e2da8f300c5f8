// Stand-in of Minecraft's Registry: ids to values and back, filled at load.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
	ResourceKey<? extends Registry<T>> key();

	T get(ResourceLocation id);

	ResourceLocation getKey(T value);

	boolean containsKey(ResourceLocation id);

	Set<ResourceLocation> keySet();

	void registerEntry(ResourceLocation id, T value);

	@SuppressWarnings("unchecked")
	default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		T value = get(key.location());
		if (value == null)
			throw new IllegalStateException("Missing registry entry " + key.location());
		return new Holder.Reference<>(key, value);
	}

	static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
		registry.registerEntry(id, value);
		return value;
	}

	@SuppressWarnings("unchecked")
	static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
		registry.registerEntry(id, value);
		return new Holder.Reference<>(ResourceKey.create((ResourceKey<Registry<T>>) registry.key(), id), value);
	}
}
