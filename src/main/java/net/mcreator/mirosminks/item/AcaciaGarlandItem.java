/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.mcreator.mirosminks.item;

import net.minecraft.world.item.Item;

public class AcaciaGarlandItem extends Item {
	public AcaciaGarlandItem() {
		super(new Item.Properties());
	}
}
