// Stand-in for Minecraft's PlayerPositionLookS2CPacket.
package net.minecraft;

/**
 * Lacks Minecraft's relative-move flags and teleport id.
 */
public record class_2708(double x, double y, double z, float yaw, float pitch) implements class_2596<class_2602> {
    @Override
    public void apply(class_2602 listener) {
        listener.onPlayerPositionLook(this);
    }
}
