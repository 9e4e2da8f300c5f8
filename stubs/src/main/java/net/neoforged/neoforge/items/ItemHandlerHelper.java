// Stand-in of NeoForge's ItemHandlerHelper: gives a player an item, dropping what does not fit.
package net.neoforged.neoforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		// No pickup sound here, unlike NeoForge's helper.
		if (!player.getInventory().add(stack))
			player.spawnAtLocation(stack);
	}
}
