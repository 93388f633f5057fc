package com.jalsalin.util;

import com.jalsalin.ReincarnationMod;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1293;
import net.minecraft.class_3222;

public class StackRestoreHandler {

    public static void register() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.method_32311();
            restoreStack(player);
        });

        // The effect goes on newPlayer. The alive flag is ignored, so every respawn restores the
        // stack.
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            restoreStack(newPlayer);
        });
    }

    private static void restoreStack(class_3222 player) {
        SkeletonStackData data = SkeletonStackData.get(player.method_5682());
        int level = data.getStackLevel(player.method_5667());

        // Level 0 adds nothing. Unlike KillListener, this does not remove an existing
        // SKELETON_STACK before adding the new one.
        if (level > 0) {
            player.method_6092(new class_1293(ReincarnationMod.SKELETON_STACK,
                Integer.MAX_VALUE, level - 1, false, false, false));
        }
    }
}
