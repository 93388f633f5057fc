/*
 * Sends a message built from the given player's method_5628() value to the other players returned
 * by method_51469().method_18456(), but only those that pass a method_5739 check of at most 64.
 * One method wraps a class_1293 instance in class_2783, and the other wraps a class_1291 in
 * class_2718.
 */
package com.jalsalin.util;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2718;
import net.minecraft.class_2783;
import net.minecraft.class_3222;

public class EffectSyncUtil {

    public static void syncEffectToAll(class_3222 player, class_1293 instance) {
        for (class_3222 online : player.method_51469().method_18456()) {
            // The source player is skipped, so it never receives its own message from here.
            if (online == player) continue;
            // The bound is inclusive: a value of exactly 64.0 still sends. Players beyond it get
            // nothing, and nothing is kept to send to them later.
            if (online.method_5739(player) <= 64.0f) {
                online.field_13987.method_14364(
                    new class_2783(player.method_5628(), instance)
                );
            }
        }
    }

    public static void syncEffectRemovalToAll(class_3222 player, class_1291 effect) {
        for (class_3222 online : player.method_51469().method_18456()) {
            if (online == player) continue;
            if (online.method_5739(player) <= 64.0f) {
                online.field_13987.method_14364(
                    new class_2718(player.method_5628(), effect)
                );
            }
        }
    }
}
