/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.mcreator.mirosminks.item;

import net.minecraft.world.item.Item;

public class CherryGarlandItem extends Item {
	public CherryGarlandItem() {
		super(new Item.Properties());
	}
}
