// Stand-in of Minecraft's EntityRenderDispatcher: holds the renderer made for each entity type and finds the one for an entity.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	private Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

	/** Replaces the renderers (done when the client registers them). */
	public void setRenderers(Map<EntityType<?>, EntityRenderer<?>> renderers) {
		this.renderers = Map.copyOf(renderers);
	}

	/** The renderer registered for the entity's type, or null if there is none. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		return (EntityRenderer<? super T>) this.renderers.get(entity.getType());
	}
}
