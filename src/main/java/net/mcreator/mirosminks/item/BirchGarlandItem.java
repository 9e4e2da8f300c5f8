/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.mcreator.mirosminks.item;

import net.minecraft.world.item.Item;

public class BirchGarlandItem extends Item {
	public BirchGarlandItem() {
		super(new Item.Properties());
	}
}
