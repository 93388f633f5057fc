/*
 * Makes method_37222 on class_1309 return false at its start while the entity already has
 * STUN_EFFECT. No effect passed to it is accepted then, including another STUN_EFFECT or
 * DEATH_STUN_EFFECT.
 */
package com.jalsalin.mixin;

import com.jalsalin.ReincarnationMod;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class StunImmunityMixin {

    /**
     * The full descriptor selects this exact overload of method_37222 by its argument types.
     */
    @Inject(method = "method_37222(Lnet/minecraft/class_1293;Lnet/minecraft/class_1297;)Z", at = @At("HEAD"), cancellable = true)
    private void blockAllEffects(class_1293 effect, class_1297 source, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309)(Object)this;
        // Block all effect additions while stunned
        if (self.method_6059(ReincarnationMod.STUN_EFFECT)) {
            cir.setReturnValue(false);
        }
    }
}
