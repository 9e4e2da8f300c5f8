/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.mcreator.mirosminks.item;

import net.minecraft.world.item.Item;

public class OakGarlandItem extends Item {
	public OakGarlandItem() {
		super(new Item.Properties());
	}
}
