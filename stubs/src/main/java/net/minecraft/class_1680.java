// Stand-in for Minecraft's SnowballEntity.
package net.minecraft;

public class class_1680 extends class_1297 {
    public class_1680(class_1299<? extends class_1680> type, class_1937 world) {
        super(type, world);
    }

    public class_1680(class_1937 world, class_1309 owner) {
        this(class_1299.SNOWBALL, world);
        method_5814(owner.method_23317(), owner.method_23318() + owner.method_5751() - 0.1, owner.method_23321());
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 velocity = method_18798();
        // Moves with no collision check, so it never hits anything, unlike Minecraft's snowball.
        method_5814(method_23317() + velocity.field_1352, method_23318() + velocity.field_1351, method_23321() + velocity.field_1350);
        velocity = velocity.method_1021(0.99);
        method_18799(hasNoGravity() ? velocity : velocity.method_1023(0.0, 0.03, 0.0));
    }
}
