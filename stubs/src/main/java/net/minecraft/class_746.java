// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_742 {
    public class_744 field_3913;

    public class_746(class_310 client, class_638 world, String name) {
        super(world, name);
        this.field_3913 = new class_743(client.heldKeys);
    }

    public boolean method_22120() {
        return field_3913.field_3905 != 0.0F || field_3913.field_3907 != 0.0F;
    }

    @Override
    public void method_6007() {
        field_3913.method_3129(field_3913.field_3903, 0.3F);
        super.method_6007();
    }

    @Override
    protected void method_6023() {
        field_6212 = field_3913.field_3907;
        field_6250 = field_3913.field_3905;
        jumping = field_3913.field_3904;
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }
}
