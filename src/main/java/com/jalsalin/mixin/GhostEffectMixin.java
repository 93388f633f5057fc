/*
 * Protects four mod effects on every class_1309. The head injection into method_6016 refuses to
 * remove one of them the entity has, unless the current call stack passes through one of the mod's
 * listed classes or tickGhostForm. The head injection into method_6012 replaces the remove-all
 * behaviour whenever any protected effect is present. It removes every other effect, puts the
 * protected ones back with their old durations, and returns true. With no protected effect
 * present, both original methods run normally.
 */
package com.jalsalin.mixin;

import com.jalsalin.ReincarnationMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class GhostEffectMixin {

    @Inject(method = "method_6016", at = @At("HEAD"), cancellable = true)
    public void preventProtectedEffectRemoval(class_1291 effect, CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309) (Object) this;

        // Compares by identity against the mod's registered effect instances.
        boolean isProtected = (effect == ReincarnationMod.GHOST_FORM || 
                              effect == ReincarnationMod.GHOST_ACTIVE ||
                              effect == ReincarnationMod.SKELETON_STACK ||
                              effect == ReincarnationMod.STUN_EFFECT);

        // Removing a protected effect the entity does not have is left to the original method.
        if (isProtected && entity.method_6059(effect)) {
            boolean isOurCode = false;
            // Walks the whole call stack on every guarded removal. A frame counts as the mod's own
            // if its class name contains one of the listed fragments or its method name contains
            // tickGhostForm. The match is by substring, so any class whose name contains a listed
            // fragment also counts.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

            for (StackTraceElement element : stackTrace) {
                String className = element.getClassName();
                if (className.contains("LivingEntityGhostMixin") ||
                        element.getMethodName().contains("tickGhostForm") ||
                        className.contains("GhostDisconnectHandler") ||
                        className.contains("ReincarnationCommand") ||
                        className.contains("WkstackCommand") ||
                        className.contains("KillListener") ||
                        className.contains("StackRestoreHandler") ||
                        className.contains("EffectCommands")) {
                    isOurCode = true;
                    break;
                }
            }

            if (!isOurCode) {
                // Returning false here skips the original removal, so the effect stays on the
                // entity.
                cir.setReturnValue(false);
            }
        }
    }

    @Inject(method = "method_6012", at = @At("HEAD"), cancellable = true)
    public void preventProtectedAllEffectsRemoval(CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309) (Object) this;

        class_1293 ghostForm = entity.method_6112(ReincarnationMod.GHOST_FORM);
        class_1293 ghostActive = entity.method_6112(ReincarnationMod.GHOST_ACTIVE);
        class_1293 stun = entity.method_6112(ReincarnationMod.STUN_EFFECT);
        class_1293 stack = entity.method_6112(ReincarnationMod.SKELETON_STACK);

        if (ghostForm != null || ghostActive != null || stun != null || stack != null) {
            // Durations and the stack amplifier are read before anything is removed, because the
            // protected effects are rebuilt as new instances below.
            int formDuration = ghostForm != null ? ghostForm.method_5584() : 0;
            int activeDuration = ghostActive != null ? ghostActive.method_5584() : 0;
            int stunDuration = stun != null ? stun.method_5584() : 0;
            int stackDuration = stack != null ? stack.method_5584() : 0;
            int stackAmplifier = stack != null ? stack.method_5578() : 0;

            // Effect types are collected first and removed afterwards, so the collection from
            // method_6026 is not changed while it is being looped over.
            List<class_1291> effectsToRemove = new ArrayList<>();
            for (class_1293 effect : entity.method_6026()) {
                if (effect.method_5579() != ReincarnationMod.GHOST_FORM &&
                        effect.method_5579() != ReincarnationMod.GHOST_ACTIVE &&
                        effect.method_5579() != ReincarnationMod.SKELETON_STACK &&
                        effect.method_5579() != ReincarnationMod.STUN_EFFECT) {
                    effectsToRemove.add(effect.method_5579());
                }
            }

            for (class_1291 effect : effectsToRemove) {
                // Each call goes back through preventProtectedEffectRemoval, which lets these
                // through because none of them is protected.
                entity.method_6016(effect);
            }

            if (ghostForm != null) {
                // Only SKELETON_STACK keeps its amplifier, and the other three come back at
                // amplifier 0. For example, a stack at amplifier 2 with 300 ticks returns as
                // amplifier 2 with 300 ticks.
                entity.method_6092(new class_1293(ReincarnationMod.GHOST_FORM, formDuration, 0, false, false, false));
            }
            if (ghostActive != null) {
                entity.method_6092(new class_1293(ReincarnationMod.GHOST_ACTIVE, activeDuration, 0, false, false, false));
            }
            if (stun != null) {
                entity.method_6092(new class_1293(ReincarnationMod.STUN_EFFECT, stunDuration, 0, false, false, false));
            }
            if (stack != null) {
                entity.method_6092(new class_1293(ReincarnationMod.SKELETON_STACK, stackDuration, stackAmplifier, false, false, false));
            }

            // Caps health at the method_6063 value after the other effects have gone.
            entity.method_6033(Math.min(entity.method_6032(), entity.method_6063()));

            // Returns true so the caller sees success, and the original method_6012 is skipped.
            cir.setReturnValue(true);
        }
    }
}
