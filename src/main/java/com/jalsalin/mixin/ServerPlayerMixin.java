/*
 * Server-side guards on class_3222 that, while the player passes method_5805 and has either stun
 * effect, cancel method_7324, refuse method_7336 with false and intercept method_7329. All three
 * check at HEAD, so the target's own logic is skipped whenever the gate holds.
 */
package com.jalsalin.mixin;

import com.jalsalin.ReincarnationMod;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public class ServerPlayerMixin {

    @Inject(method = "method_7324", at = @At("HEAD"), cancellable = true)
    private void blockAttack(CallbackInfo ci) {
        class_3222 self = (class_3222)(Object)this;
        if (!self.method_5805()) return;
        if (self.method_6059(ReincarnationMod.STUN_EFFECT) ||
            self.method_6059(ReincarnationMod.DEATH_STUN_EFFECT)) {
            ci.cancel();
        }
    }

    @Inject(method = "method_7329", at = @At("HEAD"), cancellable = true)
    private void blockDrop(class_1799 stack, boolean throwRandomly, boolean retainOwnership, CallbackInfoReturnable<class_1542> cir) {
        class_3222 self = (class_3222)(Object)this;
        if (!self.method_5805()) return;
        if (self.method_6059(ReincarnationMod.STUN_EFFECT) ||
            self.method_6059(ReincarnationMod.DEATH_STUN_EFFECT)) {
            // The stack is handed to method_31548().method_7394 before returning, because the
            // cancel skips whatever the target would have done with it.
            self.method_31548().method_7394(stack);
            // Callers of method_7329 then receive null instead of a class_1542.
            cir.setReturnValue(null);
        }
    }

    @Inject(method = "method_7336", at = @At("HEAD"), cancellable = true)
    private void blockGamemode(class_1934 gameMode, CallbackInfoReturnable<Boolean> cir) {
        class_3222 self = (class_3222)(Object)this;
        if (!self.method_5805()) return;
        if (self.method_6059(ReincarnationMod.STUN_EFFECT) ||
            self.method_6059(ReincarnationMod.DEATH_STUN_EFFECT)) {
            cir.setReturnValue(false);
        }
    }
}
