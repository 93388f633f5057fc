package com.jalsalin.util;

import com.jalsalin.ReincarnationMod;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;

public class GhostDisconnectHandler {

    public static void register() {
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            class_3222 player = handler.method_32311();
            // Players without GHOST_ACTIVE pass through with no change.
            if (player.method_6059(ReincarnationMod.GHOST_ACTIVE)) {
                // GHOST_ACTIVE is removed before the other three calls run.
                player.method_6016(ReincarnationMod.GHOST_ACTIVE);
                player.method_6033(0.0f);
                player.method_6078(player.method_48923().method_48830());
                player.method_31548().method_7388();
            }
        });
    }
}
