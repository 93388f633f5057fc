/*
 * Cancels or alters five class_1309 methods at their start whenever the entity has
 * ReincarnationMod.STUN_EFFECT, and three of them also for DEATH_STUN_EFFECT. Each handler is a
 * Mixin injection at HEAD, so its check runs before any of the target's own code, and a cancel
 * skips that code entirely.
 */
package com.jalsalin.mixin;

import com.jalsalin.ReincarnationMod;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityMixin {

    @Inject(method = "method_6043", at = @At("HEAD"), cancellable = true)
    private void blockJump(CallbackInfo ci) {
        class_1309 self = (class_1309)(Object)this;
        // Entities failing method_5805 are left alone, so this gate only holds while that check
        // passes.
        if (!self.method_5805()) return;
        if (self.method_6059(ReincarnationMod.STUN_EFFECT) ||
            self.method_6059(ReincarnationMod.DEATH_STUN_EFFECT)) {
            ci.cancel();
        }
    }

    @Inject(method = "method_5643", at = @At("HEAD"), cancellable = true)
    private void blockAllDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309)(Object)this;
        // Only STUN_EFFECT counts here and method_5805 is not checked, so DEATH_STUN_EFFECT alone
        // lets method_5643 run; setReturnValue(false) returns false without running its body.
        if (self.method_6059(ReincarnationMod.STUN_EFFECT)) {
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "method_5768", at = @At("HEAD"), cancellable = true)
    private void blockKill(CallbackInfo ci) {
        class_1309 self = (class_1309)(Object)this;
        // STUN_EFFECT alone decides here too, and method_5768 is skipped whatever method_5805
        // returns.
        if (self.method_6059(ReincarnationMod.STUN_EFFECT)) {
            ci.cancel();
        }
    }

    @Inject(method = "method_6005", at = @At("HEAD"), cancellable = true)
    private void blockKnockback(double strength, double x, double z, CallbackInfo ci) {
        class_1309 self = (class_1309)(Object)this;
        if (!self.method_5805()) return;
        if (self.method_6059(ReincarnationMod.STUN_EFFECT) ||
            self.method_6059(ReincarnationMod.DEATH_STUN_EFFECT)) {
            ci.cancel();
        }
    }

    /**
     * This injection is not cancellable, so method_6007 still runs, but it reads the values zeroed
     * below.
     */
    @Inject(method = "method_6007", at = @At("HEAD"))
    private void freezeMovement(CallbackInfo ci) {
        class_1309 self = (class_1309)(Object)this;
        if (!self.method_5805()) return;
        if (self.method_6059(ReincarnationMod.STUN_EFFECT) ||
            self.method_6059(ReincarnationMod.DEATH_STUN_EFFECT)) {
            // Keeps the field_1351 component of the current method_18798 value and zeroes the
            // other two.
            self.method_18800(0.0, self.method_18798().field_1351, 0.0);
            self.field_6212 = 0.0f;
            self.field_6250 = 0.0f;
        }
    }
}
