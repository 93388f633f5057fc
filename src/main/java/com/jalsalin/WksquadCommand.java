/*
 * Operator-only "wksquad" command that spawns two owned mini skeletons beside each other living
 * player within 4 blocks of the caller and raises the caller's skeleton stack by two levels.
 * Spawns are spaced 300 ms apart on a scheduler pool, and each one runs on the server thread. The
 * stack change is written at once to SkeletonStackData and mirrored in the SKELETON_STACK effect,
 * whose amplifier is the level minus one.
 */
package com.jalsalin;

import com.mojang.brigadier.CommandDispatcher;
import com.jalsalin.entity.MiniSkeletonEntity;
import com.jalsalin.util.SkeletonStackData;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.class_1293;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

import org.joml.Vector3f;

public class WksquadCommand {

    /**
     * The pool only waits out the delays; all world changes are handed back to the server thread.
     */
    private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(4);
    private static final class_2390 GREEN_DUST = new class_2390(new Vector3f(0.0f, 1.0f, 0.0f), 1.5f);

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("wksquad")
                .requires(source -> source.method_9259(2))
                .executes(context -> {
                    class_3222 player = context.getSource().method_9207();
                    class_3218 level = player.method_51469();

                    class_238 box = new class_238(
                            player.method_23317() - 4, player.method_23318() - 4, player.method_23321() - 4,
                            player.method_23317() + 4, player.method_23318() + 4, player.method_23321() + 4);
                    // Only other living players inside the 8-block cube count; mobs and the caller
                    // are left out.
                    List<class_3222> nearbyPlayers = level.method_8390(class_3222.class, box,
                            p -> p != player && p.method_5805());

                    int totalSkeletons = nearbyPlayers.size() * 2;

                    for (int i = 0; i < totalSkeletons; i++) {
                        // Integer division pairs indices with players: i = 0 and 1 go to the first
                        // player, i = 2 and 3 to the second, and so on.
                        class_3222 targetPlayer = nearbyPlayers.get(i / 2);
                        scheduler.schedule(() -> {
                            // World changes must happen on the server thread, so the delayed task
                            // only queues the real work there and then checks that both players
                            // are still alive.
                            player.method_5682().execute(() -> {
                                if (!player.method_5805() || !targetPlayer.method_5805()) {
                                    return;
                                }
                                double angle = Math.random() * Math.PI * 2;
                                // The distance falls in [1.5, 2.5) blocks from the target, at a
                                // random angle.
                                double distance = 1.5 + Math.random();
                                double x = targetPlayer.method_23317() + Math.cos(angle) * distance;
                                double z = targetPlayer.method_23321() + Math.sin(angle) * distance;

                                MiniSkeletonEntity skeleton = ReincarnationMod.MINI_SKELETON.method_5883(level);
                                skeleton.method_5814(x, targetPlayer.method_23318(), z);
                                skeleton.setOwner(player);
                                level.method_8649(skeleton);

                                for (int j = 0; j < 20; j++) {
                                    level.method_14199(GREEN_DUST,
                                            x + (level.field_9229.method_43058() - 0.5) * 1.5,
                                            targetPlayer.method_23318() + level.field_9229.method_43058() * 2.0,
                                            z + (level.field_9229.method_43058() - 0.5) * 1.5,
                                            1, 0, 0.05, 0, 0.02);
                                }
                                level.method_43128(null, x, targetPlayer.method_23318(), z,
                                        ReincarnationMod.RESURRECT_SOUND, class_3419.field_15248, 0.4f, 1.0f);
                            });
                        }, i * 300L, TimeUnit.MILLISECONDS);
                    }

                    SkeletonStackData data = SkeletonStackData.get(player.method_5682());
                    int currentKills = data.getKillCounter(player.method_5667());
                    // The level is the kill counter halved and capped at 8. Adding two and capping
                    // again gives the new level. For example, 5 kills give level 2 and a new level
                    // of 4, which sets the counter to 8 and the amplifier to 3. With 16 or more
                    // kills the level stays at 8 and nothing changes.
                    int currentLevel = Math.min(currentKills / 2, 8);
                    int newLevel = Math.min(currentLevel + 2, 8);
                    if (newLevel > currentLevel) {
                        data.setKillCounter(player.method_5667(), newLevel * 2);
                        // The old effect is removed first, so the fresh instance with the new
                        // amplifier and near-endless duration is the one in force.
                        player.method_6016(ReincarnationMod.SKELETON_STACK);
                        player.method_6092(new class_1293(ReincarnationMod.SKELETON_STACK, Integer.MAX_VALUE, newLevel - 1, false, false, false));
                    }

                    // Returns the number of skeletons queued. This is 0 when no player is near,
                    // even though the stack still rose.
                    return totalSkeletons;
                }));
    }
}
