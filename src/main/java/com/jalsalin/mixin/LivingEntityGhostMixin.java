/*
 * Replaces death with a 120-tick ghost phase for living entities that have GHOST_FORM. The head
 * injection into method_6095 decides on the server whether to start the phase through
 * activateGhostForm. tickGhostForm keeps health at least 1 while the phase runs and counts it
 * down. At the end it removes both ghost effects and calls method_6078 for the real death. The two
 * @Unique fields hold this state separately for each entity.
 */
package com.jalsalin.mixin;

import com.jalsalin.ReincarnationMod;
import com.jalsalin.util.EffectSyncUtil;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_2390;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityGhostMixin {

    @Unique
    private boolean reincarnation_ghostActive = false;
    @Unique
    private int reincarnation_ghostTicks = 0;

    /**
     * Green dust with size 1.5, shared by every activation burst.
     */
    private static final class_2390 GREEN_DUST = new class_2390(new Vector3f(0.0f, 1.0f, 0.0f), 1.5f);

    @Inject(method = "method_6095", at = @At("HEAD"), cancellable = true, order = 1000)
    private void ghostDeathProtection(class_1282 source, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;

        if (self.method_37908().field_9236) return;

        // During the phase every further call returns true and resets health to 1. Repeated lethal
        // events neither restart the phase nor extend its timer.
        if (reincarnation_ghostActive) {
            self.method_6033(1.0f);
            cir.setReturnValue(true);
            return;
        }

        if (!self.method_6059(ReincarnationMod.GHOST_FORM)) {
            return;
        }

        // These two method_5525 names start the phase even when the class_1802.field_8288 item is
        // held, as the comment below notes.
        boolean isKill = source.method_5525().equals("outOfWorld") ||
                source.method_5525().equals("genericKill");

        boolean hasTotem = self.method_6047().method_31574(class_1802.field_8288)
                || self.method_6079().method_31574(class_1802.field_8288);

        if (isKill) {
            // При /kill и падении в пустоту призрачная форма активируется даже при наличии тотема
            activateGhostForm(self);
            cir.setReturnValue(true);
            return;
        }

        // If the item is in either hand, no return value is set and the original method_6095 runs.
        if (hasTotem) return;

        activateGhostForm(self);
        cir.setReturnValue(true);
    }

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void tickGhostForm(CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;

        if (self.method_37908().field_9236) return;

        if (reincarnation_ghostActive) {
            if (self.method_6032() < 1.0f) {
                self.method_6033(1.0f);
            }

            // Starting at 120, the phase ends on the 120th tick after activation.
            reincarnation_ghostTicks--;

            if (reincarnation_ghostTicks <= 0) {
                // The flag is cleared before the effect removals and method_6078, so the early
                // return in ghostDeathProtection no longer applies. The removals also pass
                // GhostEffectMixin's guard, because tickGhostForm is on the stack.
                reincarnation_ghostActive = false;

                self.method_6016(ReincarnationMod.GHOST_ACTIVE);
                self.method_6016(ReincarnationMod.GHOST_FORM);

                // Removal is sent to others through EffectSyncUtil only for class_3222 entities.
                if (self instanceof class_3222 sp) {
                    EffectSyncUtil.syncEffectRemovalToAll(sp, ReincarnationMod.GHOST_ACTIVE);
                    EffectSyncUtil.syncEffectRemovalToAll(sp, ReincarnationMod.GHOST_FORM);
                }

                // Health is set to 0 before method_6078 is called with the source from
                // method_48923().method_48830().
                self.method_6033(0.0f);
                self.method_6078(self.method_48923().method_48830());
            }
        }
    }

    @Unique
    private void activateGhostForm(class_1309 self) {
        reincarnation_ghostActive = true;
        // The counter and the GHOST_ACTIVE duration are both 120, so the effect and the phase end
        // together.
        reincarnation_ghostTicks = 120;

        self.method_6033(1.0f);

        class_1293 instance = new class_1293(ReincarnationMod.GHOST_ACTIVE, 120, 0, false, false, false);
        self.method_6092(instance);

        if (self instanceof class_3222 sp) {
            EffectSyncUtil.syncEffectToAll(sp, instance);
        }

        self.method_37908().method_43128(
                null,
                self.method_23317(), self.method_23318(), self.method_23321(),
                ReincarnationMod.GHOST_ACTIVATE_SOUND, class_3419.field_15248, 0.4f, 1.0f
        );

        // Particles are sent only when the world is a class_3218. The 50 points are spread up to
        // 0.75 either way horizontally and 0 to 2 upward.
        if (self.method_37908() instanceof class_3218 sl) {
            for (int i = 0; i < 50; i++) {
                sl.method_14199(GREEN_DUST,
                        self.method_23317() + (self.method_37908().field_9229.method_43058() - 0.5) * 1.5,
                        self.method_23318() + (self.method_37908().field_9229.method_43058() * 2.0),
                        self.method_23321() + (self.method_37908().field_9229.method_43058() - 0.5) * 1.5,
                        1, 0, 0.05, 0, 0.02);
            }
        }
    }
}
