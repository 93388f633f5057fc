/*
 * Cancels class_1308.method_6023 at its start while the mob passes method_5805 and has either
 * ReincarnationMod stun effect, so none of that method's body runs for a stunned mob.
 */
package com.jalsalin.mixin;

import com.jalsalin.ReincarnationMod;

import net.minecraft.class_1308;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1308.class)
public class MobMixin {

    @Inject(method = "method_6023", at = @At("HEAD"), cancellable = true)
    private void freezeMobAI(CallbackInfo ci) {
        class_1308 self = (class_1308)(Object)this;
        if (!self.method_5805()) return;
        if (self.method_6059(ReincarnationMod.STUN_EFFECT) ||
            self.method_6059(ReincarnationMod.DEATH_STUN_EFFECT)) {
            ci.cancel();
        }
    }
}
