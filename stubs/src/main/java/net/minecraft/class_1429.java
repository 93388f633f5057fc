// Stand-in for Minecraft's AnimalEntity.
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.WHEAT);
    }

    @Override
    public int method_6110() {
        return 1 + (int) (method_37908().field_9229.method_43058() * 3);
    }
}
