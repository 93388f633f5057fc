/*
 * Client-only guards on four class_310 methods that stop them while the local player passes
 * method_5805 and has STUN_EFFECT or DEATH_STUN_EFFECT. Each handler fetches the player from the
 * class_310.method_1551() instance instead of using this and checks it. It then either cancels the
 * target at HEAD or forces a false return.
 */
package com.jalsalin.mixin;

import com.jalsalin.ReincarnationMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class MinecraftMixin {

    @Inject(method = "method_1536", at = @At("HEAD"), cancellable = true)
    private void stopAttack(CallbackInfoReturnable<Boolean> cir) {
        // field_1724 may be null, so the next line tests it before any call on it, which avoids a
        // NullPointerException.
        class_746 player = class_310.method_1551().field_1724;
        if (player == null || !player.method_5805()) return;
        if (player.method_6059(ReincarnationMod.STUN_EFFECT) ||
            player.method_6059(ReincarnationMod.DEATH_STUN_EFFECT)) {
            // method_1536 returns a boolean, so it is stopped by returning false rather than by a
            // bare cancel.
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "method_1583", at = @At("HEAD"), cancellable = true)
    private void stopUseItem(CallbackInfo ci) {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null || !player.method_5805()) return;
        if (player.method_6059(ReincarnationMod.STUN_EFFECT) ||
            player.method_6059(ReincarnationMod.DEATH_STUN_EFFECT)) {
            ci.cancel();
        }
    }

    @Inject(method = "method_1511", at = @At("HEAD"), cancellable = true)
    private void stopPickBlock(CallbackInfo ci) {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null || !player.method_5805()) return;
        if (player.method_6059(ReincarnationMod.STUN_EFFECT) ||
            player.method_6059(ReincarnationMod.DEATH_STUN_EFFECT)) {
            ci.cancel();
        }
    }

    @Inject(method = "method_1508", at = @At("HEAD"), cancellable = true)
    private void stopKeybinds(CallbackInfo ci) {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null || !player.method_5805()) return;
        // method_1508 is cancelled as a whole, so everything it does is skipped for that call, not
        // only single actions.
        if (player.method_6059(ReincarnationMod.STUN_EFFECT) ||
            player.method_6059(ReincarnationMod.DEATH_STUN_EFFECT)) {
            ci.cancel();
        }
    }
}
