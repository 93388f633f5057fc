/*
 * Provides the operator-only "reincarnationanim <target> <animation>" command, which broadcasts an
 * animation name for the chosen player to every connected client through
 * ReincarnationMod.sendAnimationToAll. The "reincarnation" animation also spawns a MonolithEntity
 * behind the target and stuns them; any other name only triggers the broadcast.
 */
package com.jalsalin;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.jalsalin.entity.MonolithEntity;

import net.minecraft.class_1293;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class ReincarnationCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("reincarnationanim")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("target", class_2186.method_9305())
                        .then(class_2170.method_9244("animation", StringArgumentType.word())
                                .suggests((context, builder) -> {
                                    builder.suggest("reincarnation");
                                    builder.suggest("skeletons");
                                    builder.suggest("wkstan");
                                    return builder.buildFuture();
                                })
                                .executes(context -> {
                                    class_3222 player = class_2186.method_9315(context, "target");
                                    String animationId = StringArgumentType.getString(context, "animation");
                                    
                                    if (animationId.equals("reincarnation")) {
                                        spawnMonolith(player);
                                        // The stun lasts 80 ticks (4 seconds at 20 ticks per
                                        // second) at amplifier 0, with no ambient flag and no
                                        // particles, but with the icon shown.
                                        player.method_6092(new class_1293(
                                            ReincarnationMod.STUN_EFFECT, 80, 0, false, false, true));
                                    }
                                    
                                    ReincarnationMod.sendAnimationToAll(player, animationId);
                                    return 1;
                                }))));
    }

    private static void spawnMonolith(class_3222 player) {
        class_3218 level = player.method_51469();
        class_243 lookVec = player.method_5720();
        // Steps back against only the horizontal part of the look vector, so the spot is one block
        // behind when looking level and closer when looking steeply up or down.
        class_243 behindPos = player.method_19538().method_1023(
            lookVec.field_1352 * 1.0, 0.0, lookVec.field_1350 * 1.0
        );
        
        MonolithEntity monolith = new MonolithEntity(ReincarnationMod.MONOLITH, level);
        monolith.method_5814(behindPos.field_1352, behindPos.field_1351, behindPos.field_1350);
        // Yaw is turned by 180 degrees, so the monolith faces opposite to the way the player
        // looks.
        monolith.method_36456(player.method_36454() + 180.0F);
        level.method_8649(monolith);
    }
}
