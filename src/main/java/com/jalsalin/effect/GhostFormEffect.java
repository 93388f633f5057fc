/*
 * A marker effect, colour 0x00FF88, with no tick logic or modifiers.
 */
package com.jalsalin.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class GhostFormEffect extends class_1291 {
    public GhostFormEffect() {
        super(class_4081.field_18271, 0x00FF88);
    }
}
