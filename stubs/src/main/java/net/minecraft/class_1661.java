// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    private final class_1657 player;
    public final List<class_1799> main = new ArrayList<>();
    public int selectedSlot;

    public class_1661(class_1657 player) {
        this.player = player;
    }

    /**
     * Appends without merging stacks or any size limit, unlike Minecraft.
     */
    public boolean method_7394(class_1799 stack) {
        return !stack.isEmpty() && main.add(stack);
    }

    public void method_7388() {
        for (class_1799 stack : main) {
            player.method_7329(stack, true, false);
        }
        main.clear();
        for (class_1304 slot : class_1304.values()) {
            player.method_7329(player.getEquippedStack(slot), true, false);
            player.method_5673(slot, class_1799.EMPTY);
        }
    }
}
