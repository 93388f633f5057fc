/*
 * A status effect that fires once every 20 ticks while active. Each firing deals 1 damage to a
 * living entity, gives slowness if the entity has none, and on the server spawns two particles
 * above its head. The colour is 0x8B0000 and the category is class_4081.field_18272.
 */
package com.jalsalin.effect;

import java.util.Random;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

public class DeathStunEffect extends class_1291 {
    
    /**
     * Used only to scatter particle positions.
     */
    private final Random random = new Random();
    
    public DeathStunEffect() {
        super(class_4081.field_18272, 0x8B0000);
    }
    
    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        // Dead entities get no damage, slowness or particles.
        if (!entity.method_5805()) {
            return;
        }
        
        // Наносим 1 урон (полсердца) раз в секунду
        entity.method_5643(entity.method_48923().method_48831(), 1.0F);
        
        // Дополнительный эффект медлительности
        if (!entity.method_6059(class_1294.field_5909)) {
            // Applied only when absent, so it is not refreshed each second: 80 ticks at amplifier
            // 1, granted again at a later firing after it runs out.
            entity.method_6092(new class_1293(class_1294.field_5909, 80, 1, false, false, true));
        }
        
        // Частицы над головой
        if (entity.method_37908() instanceof class_3218 serverLevel) {
            var pos = entity.method_19538();
            double entityHeight = entity.method_17682();
            
            for (int i = 0; i < 2; i++) {
                // x and z fall within 0.3 of the entity position on each axis.
                double x = pos.field_1352 + (random.nextDouble() - 0.5) * 0.6;
                // y lands 0.2 to 0.5 above the top of the entity's height.
                double y = pos.field_1351 + entityHeight + 0.2 + random.nextDouble() * 0.3;
                double z = pos.field_1350 + (random.nextDouble() - 0.5) * 0.6;
                serverLevel.method_14199(
                    class_2398.field_29644,
                    x, y, z,
                    1,
                    0.1, 0.1, 0.1,
                    0.01
                );
            }
        }
    }
    
    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Fires when the remaining duration is a multiple of 20: at 100, 80, 60 and so on, which
        // is once per second at 20 ticks a second.
        return duration % 20 == 0;
    }
}
