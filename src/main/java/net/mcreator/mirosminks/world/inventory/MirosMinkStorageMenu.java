package net.mcreator.mirosminks.world.inventory;

import net.mcreator.mirosminks.init.MirosminksModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

/**
 * The mink's storage menu. It holds no slots; it only remembers the player who opened it and that player's level.
 */
public class MirosMinkStorageMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;

	/**
	 * The menu type's factory calls this on both sides. extraData is null when the menu is opened without extra data, and
	 * nothing is read from it.
	 */
	public MirosMinkStorageMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// get() resolves only once menu types are registered. Menus are only built while the game
		// runs, after that.
		super(MirosminksModMenus.MIROS_MINK_STORAGE.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
	}

	@Override
	public boolean stillValid(Player player) {
		// Only the player who opened the menu keeps it open, and only while alive. Anyone else, or
		// a dead opener, has it closed.
		return player == this.entity && player.isAlive();
	}
}
