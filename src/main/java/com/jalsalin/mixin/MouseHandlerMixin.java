/*
 * Client-only: drops scroll, button and cursor-move callbacks on class_312 while the local player
 * is alive and has STUN_EFFECT or DEATH_STUN_EFFECT. Each handler looks the player up through
 * class_310.method_1551().field_1724 and returns early when it is null or fails method_5805.
 * Otherwise it cancels the target at HEAD, so the input never reaches the rest of that method.
 */
package com.jalsalin.mixin;

import com.jalsalin.ReincarnationMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public class MouseHandlerMixin {

    @Inject(method = "method_1598", at = @At("HEAD"), cancellable = true)
    private void blockScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null || !player.method_5805()) return;
        if (player.method_6059(ReincarnationMod.STUN_EFFECT) ||
            player.method_6059(ReincarnationMod.DEATH_STUN_EFFECT)) {
            ci.cancel();
        }
    }

    @Inject(method = "method_1601", at = @At("HEAD"), cancellable = true)
    private void blockClick(long window, int button, int action, int mods, CallbackInfo ci) {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null || !player.method_5805()) return;
        if (player.method_6059(ReincarnationMod.STUN_EFFECT) ||
            player.method_6059(ReincarnationMod.DEATH_STUN_EFFECT)) {
            ci.cancel();
        }
    }

    /**
     * This uses the same gate as the two handlers above; after the cancel, method_1600 runs none
     * of its body for this event.
     */
    @Inject(method = "method_1600", at = @At("HEAD"), cancellable = true)
    private void blockMouseMove(long window, double x, double y, CallbackInfo ci) {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null || !player.method_5805()) return;
        if (player.method_6059(ReincarnationMod.STUN_EFFECT) ||
            player.method_6059(ReincarnationMod.DEATH_STUN_EFFECT)) {
            ci.cancel();
        }
    }
}
