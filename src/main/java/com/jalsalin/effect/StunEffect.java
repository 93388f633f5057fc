/*
 * A status effect that fires every 20 ticks. Each firing restores the entity to full health, and
 * for a player also raises food level and saturation to 20. Other code can then test for the
 * effect while health and hunger stay full.
 */
package com.jalsalin.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_4081;

public class StunEffect extends class_1291 {
    public StunEffect() {
        super(class_4081.field_18271, 0x808080);
    }
    
    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        float maxHealth = entity.method_6063();
        // Heals only when below maximum; method_6025 is given the full maximum, not the missing
        // amount.
        if (entity.method_6032() < maxHealth) {
            entity.method_6025(maxHealth);
        }
        
        if (entity instanceof class_1657 player) {
            class_1702 foodData = player.method_7344();
            // Tops up food level and saturation separately, each only when below 20.
            if (foodData.method_7586() < 20) {
                foodData.method_7580(20);
            }
            if (foodData.method_7589() < 20.0F) {
                foodData.method_7581(20.0F);
            }
        }
    }
    
    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Same once-per-second timing as DeathStunEffect: true only when the remaining duration is
        // a multiple of 20.
        return duration % 20 == 0;
    }
}
