package com.jalsalin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalsalin.client.ReincarnationClient;
import com.jalsalin.entity.MiniSkeletonEntity;

import java.util.Arrays;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_743;
import net.minecraft.class_746;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LoadTest extends GameTest {
    @Test
    void startRegistersEverythingAndAppliesEveryMixin() throws Exception {
        for (String effect : new String[] {"stun", "death_stun", "ghost_form", "ghost_active", "skeleton_stack"}) {
            assertNotNull(class_7923.field_41174.get(new class_2960("reincarnation", effect)), effect);
        }
        for (String sound : new String[] {"resurrect", "ghost_activate", "wkstan_shoot", "wkstan_hit"}) {
            assertNotNull(class_7923.field_41172.get(new class_2960("reincarnation", sound)), sound);
        }
        assertEquals(ReincarnationMod.MONOLITH, class_7923.field_41177.get(new class_2960("reincarnation", "monolith")));
        assertEquals(ReincarnationMod.MINI_SKELETON, class_7923.field_41177.get(new class_2960("reincarnation", "mini_skeleton")));
        MiniSkeletonEntity skeleton = ReincarnationMod.MINI_SKELETON.method_5883(world());
        assertEquals(20.0F, skeleton.method_6063());
        assertEquals(1.0, skeleton.getAttributeValue(class_5134.field_23721));
        assertEquals(0.3, skeleton.getAttributeValue(class_5134.field_23719));
        for (String command : new String[] {"reincarnationanim", "miniskeleton", "wkstan", "wkvampirik", "wkstack", "wksquad"}) {
            assertTrue(game.server.getCommandManager().getDispatcher().suggest(command, new net.minecraft.class_2168(game.server, steve)).contains(command), command);
        }
        Map<Class<?>, String[]> handlers = Map.of(
            class_3222.class, new String[] {"blockDeathMessages", "blockAttack"},
            class_1309.class, new String[] {"preventProtectedEffectRemoval", "ghostDeathProtection", "vampirismHeal", "blockJump",
                "blockAllEffects"},
            class_1792.class, new String[] {"blockItemUse"},
            class_1308.class, new String[] {"freezeMobAI"},
            class_1297.class, new String[] {"blockAddTag"},
            class_743.class, new String[] {"blockKeyboard"},
            class_746.class, new String[] {"blockInput"},
            class_310.class, new String[] {"stopAttack"},
            class_312.class, new String[] {"blockScroll"});
        handlers.forEach((target, names) -> {
            for (String name : names) {
                assertTrue(Arrays.stream(target.getDeclaredMethods()).anyMatch(m -> m.getName().endsWith("$" + name)),
                    name + " in " + target.getSimpleName());
            }
        });
        assertTrue(EntityModelLayerRegistry.LAYERS.containsKey(ReincarnationClient.GROB_LAYER));
        assertTrue(EntityRendererRegistry.FACTORIES.keySet().containsAll(
            java.util.List.of(ReincarnationMod.MONOLITH, ReincarnationMod.MINI_SKELETON)));
    }
}
