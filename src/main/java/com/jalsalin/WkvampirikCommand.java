/*
 * Registers an operator command that switches a per-player vampirism flag on or off, and lets
 * other code read that flag. The flag is stored as a score in the server scoreboard objective
 * "reincarnation_vampirik", keyed by the string from player.method_5820(). The command handler
 * passes the parsed state to setVampirism, which creates the objective on first use.
 * isVampirismActive reads the same objective, so it reports false for every player until the
 * command has run at least once.
 */
package com.jalsalin;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_3222;

public class WkvampirikCommand {
    
    // Локальное название scoreboard
    private static final String SCOREBOARD_NAME = "reincarnation_vampirik";
    
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Only sources that pass method_9259(2) can run it; the command takes a player target and
        // then a one-word state.
        dispatcher.register(class_2170.method_9247("wkvampirik")
            .requires(source -> source.method_9259(2))
            .then(class_2170.method_9244("target", class_2186.method_9305())
                .then(class_2170.method_9244("state", StringArgumentType.word())
                    .suggests((context, builder) -> {
                        builder.suggest("on");
                        builder.suggest("off");
                        return builder.buildFuture();
                    })
                    .executes(context -> {
                        class_3222 player = class_2186.method_9315(context, "target");
                        String state = StringArgumentType.getString(context, "state");
                        
                        // Only "on", in any case, turns the flag on; the suggestions are hints, so
                        // "off" and any other word such as "yes" all turn it off.
                        if (state.equalsIgnoreCase("on")) {
                            setVampirism(player, true);
                        } else {
                            setVampirism(player, false);
                        }
                        
                        // Returns 1 for every call, because no input path fails once the target
                        // resolves.
                        return 1;
                    })
                )
            )
        );
    }
    
    public static boolean isVampirismActive(class_3222 player) {
        class_269 scoreboard = player.method_7327();
        class_266 objective = scoreboard.method_1170(SCOREBOARD_NAME);
        
        // A missing objective means nobody has been set yet, so this reports false without
        // creating it.
        if (objective == null) return false;
        
        class_267 score = scoreboard.method_1180(player.method_5820(), objective);
        // The score is 1 when active and 0 when inactive, so any positive value counts as on.
        return score.method_1126() > 0;
    }
    
    private static void setVampirism(class_3222 player, boolean active) {
        class_269 scoreboard = player.method_7327();
        class_266 objective = scoreboard.method_1170(SCOREBOARD_NAME);
        
        if (objective == null) {
            // Создаём scoreboard, если его нет
            objective = scoreboard.method_1168(SCOREBOARD_NAME, 
                class_274.field_1468, 
                class_2561.method_43470("Vampirism"), 
                class_274.class_275.field_1472);
        }
        
        // Writes 1 or 0, matching the greater-than-zero test in isVampirismActive.
        scoreboard.method_1180(player.method_5820(), objective).method_1128(active ? 1 : 0);
    }
}
