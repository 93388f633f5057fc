// Stand-in for Minecraft's EntitySpawnS2CPacket.
package net.minecraft;

public class class_2604 implements class_2596<class_2602> {
    public final class_1297 entity;

    public class_2604(class_1297 entity) {
        this.entity = entity;
    }

    @Override
    public void apply(class_2602 listener) {
        listener.onEntitySpawn(this);
    }
}
