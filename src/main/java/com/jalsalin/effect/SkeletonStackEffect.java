/*
 * A marker effect, colour 0x8B4513, with no tick logic or modifiers.
 */
package com.jalsalin.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class SkeletonStackEffect extends class_1291 {
    public SkeletonStackEffect() {
        super(class_4081.field_18271, 0x8B4513);
    }
}
