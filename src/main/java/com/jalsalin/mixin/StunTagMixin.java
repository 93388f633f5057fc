/*
 * Makes class_1297.method_5780 return false at its start for any class_1309 that has STUN_EFFECT;
 * entities that are not class_1309 pass through untouched.
 */
package com.jalsalin.mixin;

import com.jalsalin.ReincarnationMod;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public class StunTagMixin {

    @Inject(method = "method_5780", at = @At("HEAD"), cancellable = true)
    private void blockAddTag(String tag, CallbackInfoReturnable<Boolean> cir) {
        class_1297 self = (class_1297)(Object)this;
        // The pattern match both filters and casts, since method_6059 is called on class_1309.
        if (self instanceof class_1309 living && living.method_6059(ReincarnationMod.STUN_EFFECT)) {
            cir.setReturnValue(false);
        }
    }
}
