/*
 * A status effect with colour 0x00FF88 and no tick logic that applies three attribute modifiers
 * while active. One adds 1.0 with operation field_6328, and two add 0.2 with operation field_6330.
 * Each modifier has its own fixed UUID, so these are the exact modifiers the game removes when the
 * effect ends.
 */
package com.jalsalin.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1322;
import net.minecraft.class_4081;
import net.minecraft.class_5134;

public class GhostActiveEffect extends class_1291 {
    public GhostActiveEffect() {
        super(class_4081.field_18271, 0x00FF88);
        this.method_5566(class_5134.field_23718, "7f8c0d5e-8d4a-4b1e-9f3c-2a6b8e4d1c7f", 1.0, class_1322.class_1323.field_6328);
        this.method_5566(class_5134.field_23719, "a1b2c3d4-e5f6-7890-abcd-ef1234567890", 0.2, class_1322.class_1323.field_6330);
        this.method_5566(class_5134.field_23723, "b2c3d4e5-f6a7-8901-bcde-f12345678901", 0.2, class_1322.class_1323.field_6330);
    }
}
