/*
 * Operator-only "wkstack" command that cashes in the caller's SKELETON_STACK effect. It reads the
 * level from the amplifier, removes the effect and resets the caller's kill counter. It then
 * spawns that many owned mini skeletons in an even ring around the caller, 300 ms apart. Each
 * delayed spawn runs on the server thread and is dropped if the caller has died.
 */
package com.jalsalin;

import com.mojang.brigadier.CommandDispatcher;
import com.jalsalin.entity.MiniSkeletonEntity;
import com.jalsalin.util.SkeletonStackData;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2390;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

import org.joml.Vector3f;

public class WkstackCommand {

    private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(4);
    private static final class_2390 GREEN_DUST = new class_2390(new Vector3f(0.0f, 1.0f, 0.0f), 1.5f);

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("wkstack")
                .requires(source -> source.method_9259(2))
                .executes(context -> {
                    class_3222 player = context.getSource().method_9207();

                    // Without a stack the command changes nothing and returns 0.
                    if (!player.method_6059(ReincarnationMod.SKELETON_STACK)) {
                        return 0;
                    }

                    // The level is the amplifier plus one, the inverse of how wksquad stores it,
                    // so amplifier 3 gives four skeletons.
                    int stackLevel = player.method_6112(ReincarnationMod.SKELETON_STACK).method_5578() + 1;

                    // The effect and the counter are cleared before any spawn, so running the
                    // command again at once finds no stack and returns 0.
                    player.method_6016(ReincarnationMod.SKELETON_STACK);

                    SkeletonStackData data = SkeletonStackData.get(player.method_5682());
                    data.resetCounter(player.method_5667());

                    for (int i = 0; i < stackLevel; i++) {
                        int index = i;
                        scheduler.schedule(() -> {
                            player.method_5682().execute(() -> {
                                if (!player.method_5805()) {
                                    return;
                                }
                                class_3218 level = player.method_51469();
                                // The ring spacing is a full turn divided by the level: with 4
                                // skeletons the angles are 0, 90, 180 and 270 degrees, at radius
                                // 2.
                                double angle = (2 * Math.PI / stackLevel) * index;
                                double distance = 2.0;
                                // Positions use where the caller stands when each task runs, so
                                // the ring follows a moving player.
                                double x = player.method_23317() + Math.cos(angle) * distance;
                                double z = player.method_23321() + Math.sin(angle) * distance;

                                MiniSkeletonEntity skeleton = ReincarnationMod.MINI_SKELETON.method_5883(level);
                                skeleton.method_5814(x, player.method_23318(), z);
                                skeleton.setOwner(player);
                                level.method_8649(skeleton);

                                for (int j = 0; j < 20; j++) {
                                    level.method_14199(GREEN_DUST,
                                            x + (level.field_9229.method_43058() - 0.5) * 1.5,
                                            player.method_23318() + level.field_9229.method_43058() * 2.0,
                                            z + (level.field_9229.method_43058() - 0.5) * 1.5,
                                            1, 0, 0.05, 0, 0.02);
                                }
                                level.method_43128(null, x, player.method_23318(), z,
                                        ReincarnationMod.RESURRECT_SOUND, class_3419.field_15248, 0.4f, 1.0f);
                            });
                        }, i * 300L, TimeUnit.MILLISECONDS);
                    }

                    // Returns how many skeletons were queued, not how many actually spawned.
                    return stackLevel;
                }));
    }
}
