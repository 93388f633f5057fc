/*
 * Freezes keyboard movement on the client while the local player has either stun effect. The hook
 * runs at the start of class_743.method_3129. It zeroes two float fields and clears two boolean
 * fields, then cancels so the keys are not read on that call.
 */
package com.jalsalin.mixin;

import com.jalsalin.ReincarnationMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_743;
import net.minecraft.class_744;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_743.class)
public class KeyboardInputMixin {
    
    @Inject(method = "method_3129", at = @At("HEAD"), cancellable = true)
    private void blockKeyboard(boolean slowDown, float slowDownFactor, CallbackInfo ci) {
        // The local player reference is null before a world is joined, which is why it is checked
        // first.
        class_746 player = class_310.method_1551().field_1724;
        
        if (player == null || !player.method_5805()) {
            return;
        }
        
        if (player.method_6059(ReincarnationMod.STUN_EFFECT) ||
            player.method_6059(ReincarnationMod.DEATH_STUN_EFFECT)) {
            
            // The mixin class does not extend the target, so it is cast through Object; the
            // cleared fields are declared on class_744.
            class_744 self = (class_744) (Object) this;
            self.field_3905 = 0.0F;
            self.field_3907 = 0.0F;
            self.field_3904 = false;
            self.field_3903 = false;
            
            // Cancelling after the fields are cleared keeps values from the previous call from
            // carrying over while the player is stunned.
            ci.cancel();
        }
    }
}
