/*
 * Feeds input through the client object of the running game and checks what reaches the player,
 * the world, the animation layers and the last drawn frame. The first test reads the state once
 * with input working and again after the death stun, so the second readings are judged against the
 * first. The other two tests run a command and then inspect the client-side results.
 */
package com.jalsalin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.kosmx.playerAnim.api.layered.AnimationStack;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import java.util.List;

import net.minecraft.class_1493;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_742;
import net.minecraft.class_746;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class ClientJobsTest extends GameTest {
    @Test
    void localPlayerInputActsUntilTheStunFreezesIt() {
        class_310 client = game.client;
        class_746 player = client.field_1724;
        class_1493 wolf = wolfAt(1.0, 0.0);
        run("tick 1");
        client.crosshairTarget = client.field_1687.method_8469(wolf.method_5628());
        client.heldKeys.add("forward");
        // One mouse move of 100 and one click. After a tick, the player's method_36454 must be
        // 15.0 and the wolf's method_6032 must be 7.0 from that single hit.
        client.mouse.method_1600(0L, 100.0, 0.0);
        client.mouse.method_1601(0L, 0, 1, 0);
        run("tick 1");
        assertEquals(15.0F, player.method_36454(), 1e-4);
        assertTrue(player.method_23321() > 0.0 && wolf.method_6032() == 7.0F);
        run("/reincarnationanim Steve skeletons", "/effect give Steve reincarnation:death_stun", "tick 1");
        // These readings are taken once the stun is on, and all input after this point must leave
        // them unchanged.
        double z = player.method_23321();
        float yaw = player.method_36454();
        client.mouse.method_1600(0L, 200.0, 50.0);
        client.mouse.method_1598(0L, 0.0, 1.0);
        client.mouse.method_1601(0L, 0, 1, 0);
        client.pressedKeys.add("drop");
        run("tick 5");
        // These three client methods are called directly as well as through the five ticks, so
        // their own paths fall under the asserts that follow.
        client.method_1536();
        client.method_1511();
        client.method_1583();
        assertEquals(z, player.method_23321());
        assertFalse(player.method_22120() || player.field_3913.field_3905 != 0.0F);
        assertTrue(player.method_36454() == yaw && player.method_31548().selectedSlot == 0 && wolf.method_6032() == 7.0F);
        // The drop key is still in pressedKeys, so it was never consumed, and nothing printed
        // "uses".
        assertTrue(steve.method_31548().main.isEmpty() && client.pressedKeys.contains("drop") && !printed("uses"));
    }

    @Test
    void animationPlaysOnThatPlayerOnTheClientAndEndsAfterItsLength() throws Exception {
        run("join Alex", "tick 1", "/reincarnationanim Alex wkstan", "tick 2", "status");
        // Alex is found in the client world by the server entity id and cast to class_742 for
        // PlayerAnimationAccess.
        class_742 alex = (class_742) game.client.field_1687.method_8469(player("Alex").method_5628());
        AnimationStack animations = PlayerAnimationAccess.getPlayerAnimLayer(alex);
        assertEquals(1, animations.getLayers().size());
        assertTrue(printed("Alex animation layers [layer playing wkstan (1)]"));
        // No command ends the layer, so it must clear by itself.
        tickUntil(() -> animations.getLayers().isEmpty());
    }

    @Test
    void clientDrawsTheMonolithAtItsScaleAndTheSkeletonSmallerWithItsSword() {
        run("/reincarnationanim Steve reincarnation", "/miniskeleton", "tick 1");
        assertEquals(1.5F, height(new class_2960("reincarnation", "textures/entity/grob_texture.png")), 1e-4);
        assertEquals(1.5F, height(new class_2960("textures/entity/skeleton/skeleton.png")), 1e-4);
        assertEquals(4, game.client.lastFrame.get(new class_2960("textures/item/iron_sword.png")).size());
        assertTrue(getClass().getResource("/assets/reincarnation/textures/entity/grob_texture.png") != null);
    }

    /**
     * Requires exactly 48 vertices drawn with the texture and returns the spread between the
     * highest and lowest y. For y from -0.75 to 0.75 that gives 1.5.
     */
    private float height(class_2960 texture) {
        List<Vector3f> vertices = game.client.lastFrame.get(texture);
        assertEquals(48, vertices.size());
        return (float) (vertices.stream().mapToDouble(v -> v.y).max().orElseThrow() - vertices.stream().mapToDouble(v -> v.y).min().orElseThrow());
    }
}
