package com.jalsalin.util;

import com.jalsalin.ReincarnationMod;
import com.jalsalin.WkvampirikCommand;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_3222;

public class KillListener {

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            class_1297 attacker = source.method_5529();
            // A null attacker fails instanceof too, so deaths with no attacker, or a non-player
            // attacker, change nothing.
            if (!(attacker instanceof class_3222 killer)) return;
            if (!WkvampirikCommand.isVampirismActive(killer)) return;

            SkeletonStackData data = SkeletonStackData.get(killer.method_5682());
            int newCount = data.addKill(killer.method_5667());
            // one stack level per two kills, capped at 8
            int level = Math.min(newCount / 2, 8);

            // For example, 1 kill gives level 0 and nothing is applied, 2 kills give amplifier 0,
            // and 17 kills give level 8, which is amplifier 7. The counter keeps rising past 16.
            if (level > 0) {
                // The existing SKELETON_STACK is removed before a new one is added, with
                // Integer.MAX_VALUE duration and three false flags.
                killer.method_6016(ReincarnationMod.SKELETON_STACK);
                killer.method_6092(new class_1293(ReincarnationMod.SKELETON_STACK,
                    Integer.MAX_VALUE, level - 1, false, false, false));
            }
        });
    }
}
