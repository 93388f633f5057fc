// Stand-in for Minecraft's Mouse.
package net.minecraft;

public class class_312 {
    private final class_310 client;
    private double x;
    private double y;

    public class_312(class_310 client) {
        this.client = client;
    }

    public void method_1601(long window, int button, int action, int mods) {
        if (action == 1) {
            client.pressedKeys.add(button == 0 ? "attack" : button == 1 ? "use" : "pick");
        }
    }

    public void method_1600(long window, double x, double y) {
        double dx = x - this.x, dy = y - this.y;
        this.x = x;
        this.y = y;
        class_746 player = client.field_1724;
        if (player != null) {
            player.method_36456(player.method_36454() + (float) dx * 0.15F);
            // No sensitivity option and no pitch clamp to ±90 degrees, both of which Minecraft
            // applies.
            player.method_36457(player.getPitch() + (float) dy * 0.15F);
        }
    }

    public void method_1598(long window, double horizontal, double vertical) {
        if (client.field_1724 != null) {
            class_1661 inventory = client.field_1724.method_31548();
            inventory.selectedSlot = Math.floorMod(inventory.selectedSlot - (int) Math.signum(vertical), 9);
        }
    }
}
