// Stand-in of Minecraft's client main: the example host. Loads the mod as the client, starts the integrated server with one player, spawns a mink with the spawn egg, runs some ticks and prints what happened.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public class Main {
	/**
	 * Unlike Minecraft's client main, this stub opens no window and parses no launch options.
	 * args[0], if given, is read as the id of the item to use at block 3, -1, 0.
	 */
	public static void main(String[] args) {
		System.out.println("Loaded mods: " + ModLoader.load(Dist.CLIENT));
		for (Registry<?> registry : new Registry<?>[]{BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.MENU})
			System.out.println(registry.key().location().getPath() + ": " + registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).sorted((a, b) -> a.toString().compareTo(b.toString())).toList());
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = new ServerPlayer(server.overworld());
		Minecraft.getInstance().player = player;
		server.submit(() -> {
			server.overworld().addFreshEntity(player);
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(args.length > 0 ? args[0] : "mirosminks:miros_mink_spawn_egg"))));
			player.getItemInHand(InteractionHand.MAIN_HAND).useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockPos(3, -1, 0)));
		}).join();
		server.runTicks(100);
		server.submit(() -> {
			for (Entity entity : server.overworld().getAllEntities())
				if (entity.getType() != EntityType.PLAYER)
					System.out.println(entity.getType() + " at " + entity.position() + ": " + entity.saveWithoutId(new CompoundTag()));
		}).join();
		server.halt();
	}
}
