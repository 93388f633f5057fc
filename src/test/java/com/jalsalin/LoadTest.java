/*
 * Checks, right after the game starts, that the mod's pieces are in place. It looks at registry
 * entries under the reincarnation namespace, the mini skeleton's type and starting values, the six
 * commands, one handler per mixin target, and the client model and renderer entries. It runs no
 * game lines and reads only the state that Launcher.start leaves.
 */
package com.jalsalin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalsalin.client.ReincarnationClient;
import com.jalsalin.entity.MiniSkeletonEntity;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LoadTest extends GameTest {
    @Test
    void startRegistersEverythingAndAppliesEveryMixin() throws Exception {
        for (String effect : List.of("stun", "death_stun", "ghost_form", "ghost_active", "skeleton_stack")) {
            // Each id is passed as the assertion message, so a missing entry is named in the
            // failure.
            assertNotNull(class_7923.field_41174.get(new class_2960("reincarnation", effect)), effect);
        }
        for (String sound : List.of("resurrect", "ghost_activate", "wkstan_shoot", "wkstan_hit")) {
            assertNotNull(class_7923.field_41172.get(new class_2960("reincarnation", sound)), sound);
        }
        assertEquals(ReincarnationMod.MONOLITH, class_7923.field_41177.get(new class_2960("reincarnation", "monolith")));
        // A fresh skeleton from method_5883 supplies the type and starting values without spawning
        // one through a command.
        MiniSkeletonEntity skeleton = ReincarnationMod.MINI_SKELETON.method_5883(world());
        assertEquals(skeleton.getType(), class_7923.field_41177.get(new class_2960("reincarnation", "mini_skeleton")));
        assertEquals(20.0F, skeleton.method_6063());
        assertEquals(1.0, skeleton.getAttributeValue(class_5134.field_23721));
        assertEquals(0.3, skeleton.getAttributeValue(class_5134.field_23719));
        // Root suggestions for empty input. Positions 3 to 8 must hold the mod's six commands in
        // this order, with three other entries ahead of them.
        assertEquals(List.of("reincarnationanim", "miniskeleton", "wkstan", "wkvampirik", "wkstack", "wksquad"),
            game.server.getCommandManager().getDispatcher().suggest("", new class_2168(game.server, steve)).subList(3, 9));
        for (String handler : List.of("3222 blockDeathMessages", "1309 preventProtectedEffectRemoval", "1792 blockItemUse",
                "1309 ghostDeathProtection", "1309 vampirismHeal", "1309 blockJump", "1308 freezeMobAI", "3222 blockAttack",
                "1309 blockAllEffects", "1297 blockAddTag", "743 blockKeyboard", "746 blockInput", "310 stopAttack", "312 blockScroll")) {
            // Each entry holds a class suffix and a handler name. For example, "1309 blockJump"
            // requires net.minecraft.class_1309 to declare a method whose name ends in
            // "$blockJump", the form a merged mixin handler takes.
            String[] target = handler.split(" ");
            assertTrue(Arrays.stream(Class.forName("net.minecraft.class_" + target[0]).getDeclaredMethods())
                .anyMatch(method -> method.getName().endsWith("$" + target[1])), handler);
        }
        assertTrue(EntityModelLayerRegistry.LAYERS.containsKey(ReincarnationClient.GROB_LAYER));
        assertTrue(EntityRendererRegistry.FACTORIES.keySet().containsAll(List.of(ReincarnationMod.MONOLITH, skeleton.getType())));
    }
}
