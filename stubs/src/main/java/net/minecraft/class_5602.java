// Stand-in for Minecraft's EntityModelLayers.
package net.minecraft;

public class class_5602 {
    public static final class_5601 field_27599 = new class_5601(new class_2960("skeleton"), "main");

    public static class_5607 createSkeletonModelData() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32098(-4, -8, -4, 8, 8, 8, class_5605.field_27715), class_5603.field_27701);
        root.method_32117("body", class_5606.method_32108().method_32098(-4, 0, -2, 8, 12, 4, class_5605.field_27715), class_5603.field_27701);
        for (String side : new String[] {"right", "left"}) {
            float x = side.equals("right") ? -1 : 1;
            root.method_32117(side + "_arm", class_5606.method_32108().method_32098(-1, -2, -1, 2, 12, 2, class_5605.field_27715),
                new class_5603(5 * x, 2, 0));
            root.method_32117(side + "_leg", class_5606.method_32108().method_32098(-1, 0, -1, 2, 12, 2, class_5605.field_27715),
                new class_5603(2 * x, 12, 0));
        }
        return class_5607.method_32110(data, 64, 32);
    }
}
