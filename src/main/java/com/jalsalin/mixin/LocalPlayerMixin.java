/*
 * Client-only injections into class_746 that, while the player passes method_5805 and has either
 * stun effect, clear input state, make method_22120 report false and pin the view angles. Each
 * runs at HEAD; only the method_22120 handler cancels, and the other two let the target run on the
 * values they set.
 */
package com.jalsalin.mixin;

import com.jalsalin.ReincarnationMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_744;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public class LocalPlayerMixin {

    @Shadow
    public class_744 field_3913;

    @Inject(method = "method_6007", at = @At("HEAD"))
    private void blockInput(CallbackInfo ci) {
        class_746 self = (class_746)(Object)this;
        if (self.method_5805() &&
            (self.method_6059(ReincarnationMod.STUN_EFFECT) ||
             self.method_6059(ReincarnationMod.DEATH_STUN_EFFECT))) {
            // These are cleared before method_6007 reads them, so that call sees two zero floats
            // and two false flags.
            field_3913.field_3905 = 0.0f;
            field_3913.field_3907 = 0.0f;
            field_3913.field_3904 = false;
            field_3913.field_3903 = false;
        }
    }

    @Inject(method = "method_22120", at = @At("HEAD"), cancellable = true)
    private void blockMoving(CallbackInfoReturnable<Boolean> cir) {
        class_746 self = (class_746)(Object)this;
        if (self.method_5805() &&
            (self.method_6059(ReincarnationMod.STUN_EFFECT) ||
             self.method_6059(ReincarnationMod.DEATH_STUN_EFFECT))) {
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void freezeLook(CallbackInfo ci) {
        class_746 self = (class_746)(Object)this;
        if (self.method_5805() &&
            (self.method_6059(ReincarnationMod.STUN_EFFECT) ||
             self.method_6059(ReincarnationMod.DEATH_STUN_EFFECT))) {
            // Each method_5773 call resets these four angles to the field_5982, field_6004,
            // field_6259 and field_6220 values, so they cannot drift while stunned.
            self.method_36456(self.field_5982); // Yaw
            self.method_36457(self.field_6004);   // Pitch
            self.field_6241 = self.field_6259;       // Head yaw
            self.field_6283 = self.field_6220;     // Body yaw
        }
    }
}
