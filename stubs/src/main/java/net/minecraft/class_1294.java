// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5909 = class_2378.method_10230(class_7923.field_41174, new class_2960("slowness"),
        new class_1291(class_4081.field_18272, 0x5A6C81).method_5566(class_5134.field_23719,
            "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15, class_1322.class_1323.field_6330));
}
