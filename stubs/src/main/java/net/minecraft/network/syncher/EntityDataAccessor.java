// Stand-in of Minecraft's EntityDataAccessor: the id and type of one synced entity data field.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
