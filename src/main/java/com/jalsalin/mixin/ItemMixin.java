/*
 * Hooks the start of class_1792.method_7836. For a player who passes method_5805 and has
 * STUN_EFFECT or DEATH_STUN_EFFECT, it returns method_22431 with the stack in that hand. This
 * skips the item's own use logic, and every other case falls through to the original.
 */
package com.jalsalin.mixin;

import com.jalsalin.ReincarnationMod;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class ItemMixin {
    
    @Inject(method = "method_7836", at = @At("HEAD"), cancellable = true)
    private void blockItemUse(class_1937 world, class_1657 player, class_1268 hand, 
                              CallbackInfoReturnable<class_1271<class_1799>> cir) {
        // Players who fail method_5805 keep normal item handling even if they carry a stun effect.
        if (!player.method_5805()) {
            return;
        }
        
        if (player.method_6059(ReincarnationMod.STUN_EFFECT) ||
            player.method_6059(ReincarnationMod.DEATH_STUN_EFFECT)) {
            cir.setReturnValue(class_1271.method_22431(player.method_5998(hand)));
        }
    }
}
