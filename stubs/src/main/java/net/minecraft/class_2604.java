// Stand-in for Minecraft's EntitySpawnS2CPacket.
package net.minecraft;

/**
 * Holds the entity object itself, not copied id and position fields.
 */
public record class_2604(class_1297 entity) implements class_2596<class_2602> {
    @Override
    public void apply(class_2602 listener) {
        listener.onEntitySpawn(this);
    }
}
