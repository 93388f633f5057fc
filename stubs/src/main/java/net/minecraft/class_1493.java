// Stand-in for Minecraft's WolfEntity.
package net.minecraft;

public class class_1493 extends class_1321 {
    public class_1493(class_1299<? extends class_1493> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26897() {
        return new class_5132.class_5133().method_26868(class_5134.field_23719, 0.3)
            .method_26868(class_5134.field_23716, 8.0).method_26868(class_5134.field_23721, 4.0);
    }

    @Override
    protected class_3414 method_5994() {
        // Always gives the ambient sound; Minecraft's wolf may growl, whine or pant instead.
        return class_3417.ENTITY_WOLF_AMBIENT;
    }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 mate) {
        return method_6717(world, mate);
    }

    public class_1493 method_6717(class_3218 world, class_1296 mate) {
        class_1493 child = class_1299.WOLF.method_5883(world);
        if (isTamed()) {
            child.method_6174(method_6139());
            child.method_6173(true);
        }
        return child;
    }
}
