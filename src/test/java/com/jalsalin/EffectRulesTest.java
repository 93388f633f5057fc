/*
 * Checks the rules the mod's effects impose on their holder. Each test puts an effect on with give
 * or a command, then ticks, hurts or commands the holder and reads the result. Expected numbers
 * tie the tests together: a wolf whose attacks were all refused still reads 8.0 from method_6032
 * in the stun test, so any drop below 8.0 elsewhere comes from the effect or a hit.
 */
package com.jalsalin;

import static com.jalsalin.ReincarnationMod.DEATH_STUN_EFFECT;
import static com.jalsalin.ReincarnationMod.GHOST_ACTIVE;
import static com.jalsalin.ReincarnationMod.GHOST_FORM;
import static com.jalsalin.ReincarnationMod.SKELETON_STACK;
import static com.jalsalin.ReincarnationMod.STUN_EFFECT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalsalin.entity.MiniSkeletonEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1493;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class EffectRulesTest extends GameTest {
    @Test
    void deathStunHurtsEverySecondSlowsAndHoldsTheEntity() {
        class_1493 wolf = wolfAt(1.0, 0.0);
        give(wolf, DEATH_STUN_EFFECT, 80, 0);
        // 21 ticks take the wolf from 8.0 (the value an untouched wolf keeps in the stun test
        // below) to 6.0, and leave field_5909 on it at amplifier 1.
        run("tick 21");
        assertEquals(6.0F, wolf.method_6032());
        assertEquals(1, wolf.method_6112(class_1294.field_5909).method_5578());
        assertTrue(printed("particles minecraft:particle.field_29644"));
        // A velocity, a jump and a knockback are all applied before a single tick, so the asserts
        // show that none of them moved the wolf.
        wolf.method_18800(0.5, 0.0, 0.0);
        wolf.method_6043();
        wolf.method_6005(1.0, -1.0, 0.0);
        run("tick 1");
        assertEquals(1.0, wolf.method_23317());
        assertEquals(0.0, wolf.method_18798().field_1351);
    }

    @Test
    void stunRefillsHealthAndFoodAndNothingGetsThrough() {
        give(steve, STUN_EFFECT, 100, 0);
        // The effect goes on first and only then are both values lowered, so the one tick must
        // bring them back to 20. The kill and the slowness command that follow must be refused.
        steve.method_6033(5.0F);
        steve.method_7344().method_7580(3);
        run("tick 1", "/kill Steve", "/effect give Steve slowness");
        assertEquals(20.0F, steve.method_6032());
        assertEquals(20, steve.method_7344().method_7586());
        assertTrue(printed("error: Unable to apply this effect"));
        // Both hurt and method_5780("tagged") must return false.
        assertFalse(hurt(steve, 5.0F) || steve.method_5780("tagged"));
        steve.method_6005(1.0, 1.0, 0.0);
        assertEquals(0.0, steve.method_18798().field_1352);
    }

    @Test
    void stunAndDeathStunStopJumpingItemsAttacksDropsGameModeAndMobAi() {
        // The same checks run under each of the two effects. restart gives every pass a fresh
        // game, but printed output keeps collecting in the shared buffer across passes.
        for (class_1291 effect : new class_1291[] {STUN_EFFECT, DEATH_STUN_EFFECT}) {
            restart();
            run("/miniskeleton");
            MiniSkeletonEntity skeleton = skeletons().get(0);
            class_1493 wolf = wolfAt(1.0, 0.0);
            skeleton.method_5814(1.5, 0.0, 0.0);
            give(steve, effect, 100, 0);
            give(skeleton, effect, 100, 0);
            hold(steve, class_1802.field_8371);
            steve.method_6043();
            // Steve attacks through a host line and the skeleton is aimed at the wolf, then 30
            // ticks give both of them time to strike. The wolf must still read 8.0, and
            // effect.toString() names the failing pass.
            run("attack " + wolf.method_5628());
            skeleton.setTarget(wolf);
            run("tick 30");
            assertEquals(8.0F, wolf.method_6032(), effect.toString());
            assertEquals(class_1269.field_5814, class_1802.field_8371.method_7836(world(), steve, class_1268.field_5808).getResult());
            assertNull(steve.method_7329(new class_1799(class_1802.field_8288), false, true));
            assertFalse(steve.method_7336(class_1934.CREATIVE) || steve.method_18798().field_1351 > 0.0);
            assertTrue(all(class_1542.class).isEmpty() && steve.method_31548().main.size() == 1);
        }
    }

    @Test
    void ghostFormHoldsDeadlyDamageForAHundredTwentyTicksThenDies() {
        run("join Alex", "tick 1");
        class_3222 alex = player("Alex");
        give(alex, GHOST_FORM, Integer.MAX_VALUE, 0);
        hold(alex, class_1802.field_8288);
        // /kill brings Alex to 1.0 and switches on GHOST_ACTIVE, which the client copy of Alex
        // must carry too. The held field_8288 does not prevent this, unlike the first hurt in the
        // next test.
        run("/kill Alex", "tick 1");
        assertEquals(1.0F, alex.method_6032());
        assertEquals(1.0, alex.getAttributeValue(class_5134.field_23718));
        assertEquals(0.12, alex.getAttributeValue(class_5134.field_23719), 1e-9);
        assertTrue(printed("sound reincarnation:ghost_activate"));
        assertTrue(((class_1309) game.client.field_1687.method_8469(alex.method_5628())).method_6059(GHOST_ACTIVE));
        // Counting from the kill, 1 + 118 + 1 = 120 ticks: Alex is alive after 119 and dead at 120
        // with GHOST_FORM gone. The 100 damage in between does not end the form sooner.
        hurt(alex, 100.0F);
        run("tick 118");
        assertTrue(alex.method_5805());
        run("tick 1");
        assertFalse(alex.method_5805() || alex.method_6059(GHOST_FORM));
    }

    @Test
    void totemSavesBeforeTheGhostFormButNotFromTheVoid() {
        class_1493 wolf = wolfAt(1.0, 0.0);
        give(wolf, GHOST_FORM, Integer.MAX_VALUE, 0);
        hold(wolf, class_1802.field_8288);
        // The first hurt spends the held field_8288 and leaves GHOST_ACTIVE off. Only the second
        // hurt, with the item gone, switches it on.
        hurt(wolf, 100.0F);
        assertFalse(wolf.method_6059(GHOST_ACTIVE) || wolf.method_6047().method_31574(class_1802.field_8288));
        hurt(wolf, 100.0F);
        assertTrue(wolf.method_6059(GHOST_ACTIVE));
        class_1493 falling = wolfAt(1.0, 0.0);
        give(falling, GHOST_FORM, Integer.MAX_VALUE, 0);
        hold(falling, class_1802.field_8288);
        falling.method_6033(1.0F);
        // Moved to y -200 at 1.0, this wolf reaches GHOST_ACTIVE after one tick while still
        // holding field_8288, so the item is not spent in that case.
        falling.method_5814(0.0, -200.0, 0.0);
        run("tick 1");
        assertTrue(falling.method_6059(GHOST_ACTIVE) && falling.method_6047().method_31574(class_1802.field_8288));
    }

    @Test
    void ghostWhoDisconnectsDiesAndDropsEverything() {
        run("join Alex");
        class_3222 alex = player("Alex");
        give(alex, GHOST_FORM, Integer.MAX_VALUE, 0);
        hold(alex, class_1802.field_8371);
        // One held item plus one added to the inventory list gives the 2 item entities expected
        // after the kill and the leave.
        alex.method_31548().main.add(new class_1799(class_1802.field_8288));
        run("/kill Alex", "leave Alex");
        assertTrue(alex.method_6032() == 0.0F && printed("Alex by generic"));
        assertEquals(2, all(class_1542.class).size());
    }

    @Test
    void protectedEffectsSurviveSingleRemovalAndClearingAll() {
        give(steve, GHOST_FORM, 1000, 0);
        give(steve, SKELETON_STACK, Integer.MAX_VALUE, 2);
        // Slowness is an unprotected control. Its removal by the clear-all proves that the clear
        // ran, while GHOST_FORM and SKELETON_STACK at amplifier 2 survive it.
        run("/effect give Steve slowness", "/effect clear Steve reincarnation:ghost_form");
        assertTrue(printed("error: Unable to remove effect"));
        run("/effect clear Steve");
        assertFalse(steve.method_6059(class_1294.field_5909));
        assertTrue(steve.method_6059(GHOST_FORM));
        assertEquals(2, steve.method_6112(SKELETON_STACK).method_5578());
    }
}
