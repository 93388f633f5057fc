// Stand-in for Minecraft's ServerPlayNetworkHandler.
package net.minecraft;

public class class_3244 {
    private final class_3222 player;
    private class_2602 client;

    public class_3244(class_3222 player) {
        this.player = player;
    }

    public class_3222 method_32311() {
        return player;
    }

    public class_2602 getClient() {
        return client;
    }

    public void connect(class_2602 client) {
        this.client = client;
    }

    /**
     * Moves the player at once; Minecraft's also waits for the client to confirm the teleport.
     */
    public void method_14363(double x, double y, double z, float yaw, float pitch) {
        player.method_5814(x, y, z);
        player.method_36456(yaw);
        player.method_36457(pitch);
        method_14364(new class_2708(x, y, z, yaw, pitch));
    }

    public void method_14364(class_2596<?> packet) {
        if (client != null) {
            client.receive(packet);
        }
    }
}
