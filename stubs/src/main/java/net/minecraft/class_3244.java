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

    public void method_14364(class_2596<?> packet) {
        if (client != null) {
            client.receive(packet);
        }
    }
}
