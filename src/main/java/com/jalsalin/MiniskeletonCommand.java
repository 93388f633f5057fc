/*
 * Registers an operator-only "miniskeleton" command that spawns one MiniSkeletonEntity at a random
 * spot near the calling player, makes that player its owner and sends a green confirmation
 * message.
 */
package com.jalsalin;

import com.mojang.brigadier.CommandDispatcher;
import com.jalsalin.entity.MiniSkeletonEntity;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MiniskeletonCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("miniskeleton")
                .requires(source -> source.method_9259(2))
                .executes(context -> {
                    class_3222 player = context.getSource().method_9207();
                    spawnMiniSkeleton(player);
                    context.getSource().method_9226(() -> class_2561.method_43470("§aКоролевский скелет призван!"), true);
                    return 1;
                }));
    }

    private static void spawnMiniSkeleton(class_3222 player) {
        class_3218 level = player.method_51469();
        // Picks a random point on a ring around the player: the angle is uniform over a full turn
        // and the distance falls in [1.5, 3.0), so a roll of 0.5 gives 2.25 blocks.
        double angle = level.field_9229.method_43058() * Math.PI * 2;
        double distance = 1.5 + level.field_9229.method_43058() * 1.5;
        double x = player.method_23317() + Math.cos(angle) * distance;
        double z = player.method_23321() + Math.sin(angle) * distance;
        // No ground search is done; the skeleton takes the player's feet height at the chosen x
        // and z.
        double y = player.method_23318();

        MiniSkeletonEntity skeleton = ReincarnationMod.MINI_SKELETON.method_5883(level);
        skeleton.method_5814(x, y, z);
        skeleton.setOwner(player);
        level.method_8649(skeleton);
    }
}
