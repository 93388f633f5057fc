/*
 * Adds lifesteal to class_1309.method_5643, running after it returns. When the call returned true
 * and the attacker from method_5529 is a class_3222 with vampirism active in WkvampirikCommand,
 * the attacker heals by 35% of the amount.
 */
package com.jalsalin.mixin;

import com.jalsalin.WkvampirikCommand;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityHurtMixin {

    @Inject(method = "method_5643", at = @At("RETURN"))
    private void vampirismHeal(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (!cir.getReturnValue()) return;

        if (source.method_5529() instanceof class_3222 player && WkvampirikCommand.isVampirismActive(player)) {
            // Uses the amount that was passed in, not the health actually lost; 10 damage heals
            // 3.5.
            float healAmount = amount * 0.35f;
            player.method_6025(healAmount);
        }
    }
}
