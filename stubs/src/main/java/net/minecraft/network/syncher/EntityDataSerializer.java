// Stand-in of Minecraft's EntityDataSerializer: the value type of a synced entity data field.
package net.minecraft.network.syncher;

public record EntityDataSerializer<T>(Class<T> type) {
}
