/*
 * Creates a short-lived entity that lasts 80 server ticks and then removes itself with
 * method_31472. Over its first 20 ticks the scale grows from 0 to 1. It then holds at 1, and
 * shrinks back to 0 over the last 20 ticks. Only the lifetime is saved and loaded, and the scale
 * is worked out again from it.
 */
package com.jalsalin.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2604;

public class MonolithEntity extends class_1297 {
    private int lifetime = 80;
    private float scale = 1.0f;
    
    public MonolithEntity(class_1299<?> type, class_1937 level) {
        super(type, level);
        this.field_5960 = true;
        this.method_5875(true);
    }
    
    @Override
    public void method_5773() {
        super.method_5773();
        
        if (!this.method_37908().field_9236) {
            // Some worked values: lifetime 70 gives (80-70)/20 = 0.5 while growing, lifetime 10
            // gives 0.5 while shrinking, and 40 gives 1.0.
            if (lifetime > 60) {
                scale = (80 - lifetime) / 20.0f;
            } else if (lifetime < 20) {
                scale = lifetime / 20.0f;
            } else {
                scale = 1.0f;
            }
            
            // The scale is computed from the current value before the decrement. On the first tick
            // this gives (80-80)/20 = 0.
            lifetime--;
            if (lifetime <= 0) {
                this.method_31472();
            }
        }
    }

    public float getScale() { 
        // Clamps the value into 0 to 1 for callers, whatever the stored field holds.
        return Math.max(0, Math.min(1, scale)); 
    }
    
    @Override
    protected void method_5693() {}
    
    @Override
    protected void method_5749(class_2487 tag) {
        // If the key is absent, the default of 80 is kept.
        if (tag.method_10545("Lifetime")) {
            this.lifetime = tag.method_10550("Lifetime");
        }
    }
    
    @Override
    protected void method_5652(class_2487 tag) {
        tag.method_10569("Lifetime", this.lifetime);
    }
    
    @Override
    public class_2596<class_2602> method_18002() {
        return new class_2604(this);
    }
}
