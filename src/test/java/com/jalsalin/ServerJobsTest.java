/*
 * Runs the mod's server commands on the live game and checks the entities, effects and saved data
 * they leave behind. Ticks drive entity lifetimes and scales, while tickUntil and Thread.sleep
 * give work that runs outside the tick count time to finish. Stack levels are read through
 * method_5578 as amplifiers, so a stack of one reads 0.
 */
package com.jalsalin;

import static com.jalsalin.ReincarnationMod.DEATH_STUN_EFFECT;
import static com.jalsalin.ReincarnationMod.SKELETON_STACK;
import static com.jalsalin.ReincarnationMod.STUN_EFFECT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalsalin.entity.MiniSkeletonEntity;
import com.jalsalin.entity.MonolithEntity;
import com.jalsalin.util.SkeletonStackData;

import java.util.List;

import net.minecraft.class_1493;
import net.minecraft.class_1680;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class ServerJobsTest extends GameTest {
    @Test
    void reincarnationAnimPutsAMonolithBehindAndStuns() throws Exception {
        steve.method_36456(90.0F);
        // With method_36456 set to 90, the monolith must appear at x 1.0 with 270, which is 90 +
        // 180, and the stun must last 80.
        run("/reincarnationanim Steve reincarnation");
        MonolithEntity monolith = all(MonolithEntity.class).get(0);
        assertEquals(1.0, monolith.method_23317(), 1e-6);
        assertEquals(270.0F, monolith.method_36454());
        assertEquals(80, steve.method_6112(STUN_EFFECT).method_5584());
        assertEquals(List.of("reincarnation", "skeletons", "wkstan"), game.server.getCommandManager().getDispatcher()
            .suggest("reincarnationanim Steve ", new class_2168(game.server, steve)));
        // Bob never joined, so this command must fail with the no-player error.
        run("/reincarnationanim Bob wkstan");
        assertTrue(printed("error: No player was found"));
    }

    @Test
    void monolithGrowsStaysShrinksAndGoes() {
        // The checkpoints add up to 10 + 40 + 20 + 10 = 80 ticks, the same as the stun length
        // above. The scale reads 0.45 at tick 10, 1.0 at 50 and 0.55 at 70, with 10 left in the
        // saved Lifetime, and the monolith is removed at 80.
        run("/reincarnationanim Steve reincarnation", "tick 10");
        MonolithEntity monolith = all(MonolithEntity.class).get(0);
        assertEquals(0.45F, monolith.getScale(), 1e-6);
        run("tick 40");
        assertEquals(1.0F, monolith.getScale());
        run("tick 20");
        assertEquals(0.55F, monolith.getScale(), 1e-6);
        class_2487 saved = new class_2487();
        monolith.writeNbt(saved);
        assertEquals(10, saved.method_10550("Lifetime"));
        run("tick 10");
        assertTrue(monolith.isRemoved());
    }

    @Test
    void miniskeletonIsSummonedTamedAndArmedAndItsFeedbackFiltered() {
        run("/miniskeleton");
        MiniSkeletonEntity skeleton = skeletons().get(0);
        double distance = skeleton.method_5739(steve);
        // The spawn distance varies, so any value from 1.5 to 3.0 is accepted.
        assertTrue(distance >= 1.5 && distance <= 3.0, "distance " + distance);
        assertEquals(steve.method_5667(), skeleton.method_6139());
        assertTrue(skeleton.isTamed() && skeleton.method_6047().method_31574(class_1802.field_8371));
        // The summon feedback must appear in the "[Steve: ...]" form, while nothing is printed in
        // the "[chat to Steve]" form.
        assertTrue(printed("[Steve: §aКоролевский скелет призван!]") && !printed("[chat to Steve]"));
    }

    @Test
    void skeletonRevivesOnceWhereItDiedThenDiesForGood() throws Exception {
        // The first skeleton runs 100 ticks before the kill, leaving 1200 - 100 = 1100 on its
        // timer. The revived one is expected to read 1099, continuing that count.
        run("/miniskeleton", "tick 100");
        MiniSkeletonEntity first = skeletons().get(0);
        run("/kill " + first.method_5628());
        assertTrue(first.isRemoved());
        tickUntil(() -> !skeletons().isEmpty());
        MiniSkeletonEntity second = skeletons().get(0);
        assertEquals(first.method_19538().toString(), second.method_19538().toString());
        assertEquals(20.0F, second.method_6032());
        assertEquals(steve.method_5667(), second.method_6139());
        assertEquals(1099, second.writeNbt(new class_2487()).method_10550("LifeTimer"));
        assertTrue(printed("sound reincarnation:resurrect"));
        run("/kill " + second.method_5628());
        // The 2500 ms sleep and two more ticks give a second revival time to appear. Finding no
        // skeleton and no item entity proves the second death is final.
        Thread.sleep(2500);
        run("tick 2");
        assertTrue(skeletons().isEmpty() && all(net.minecraft.class_1542.class).isEmpty());
    }

    @Test
    void skeletonLivesTwelveHundredTicksSilentlyWithoutXpAndKeepsItsStateWhenSaved() throws Exception {
        // After 1199 ticks one tick is left. A copy loaded from the saved data must keep that 1,
        // and the next tick removes the original.
        run("/miniskeleton", "tick 1199");
        MiniSkeletonEntity skeleton = skeletons().get(0);
        MiniSkeletonEntity loaded = ReincarnationMod.MINI_SKELETON.method_5883(world());
        loaded.readNbt(skeleton.writeNbt(new class_2487()));
        assertEquals(1, loaded.writeNbt(new class_2487()).method_10550("LifeTimer"));
        run("tick 1");
        assertTrue(skeleton.isRemoved());
        assertTrue(printed("xp 0") && !printed("entity.wolf.ambient"));
        // The 2200 ms sleep leaves time for a revival, and none may follow a skeleton whose time
        // ran out.
        Thread.sleep(2200);
        run("tick 1");
        assertTrue(skeletons().isEmpty());
    }

    @Test
    void skeletonFightsWhatItsOwnerHitsAndHealsHalfTheDamage() throws Exception {
        run("/miniskeleton");
        MiniSkeletonEntity skeleton = skeletons().get(0);
        skeleton.method_5814(1.0, 0.0, 0.0);
        skeleton.method_6033(10.0F);
        class_1493 wolf = wolfAt(1.5, 0.0);
        // Steve's single hit takes the wolf from 8.0 to 7.0, as in ClientJobsTest. Waiting for
        // less than 7.0 therefore waits for a second hit, the skeleton's, and 10.0 rising to 10.5
        // is its heal.
        run("attack " + wolf.method_5628());
        tickUntil(() -> wolf.method_6032() < 7.0F);
        assertEquals(10.5F, skeleton.method_6032());
    }

    @Test
    void wkstanFacesTheNearestMobAndItsSkullHitsAndDeathStunsIt() throws Exception {
        // The nearer wolf at 5 must be the one faced and hit, and a method_36454 of -90 on both
        // the server player and the client player shows the turn.
        class_1493 wolf = wolfAt(5.0, 0.0);
        class_1493 far = wolfAt(8.0, 0.0);
        run("/wkstan");
        assertEquals(-90.0F, steve.method_36454(), 1e-3);
        class_1680 skull = all(class_1680.class).get(0);
        tickUntil(() -> wolf.method_6059(DEATH_STUN_EFFECT));
        assertEquals(-90.0F, game.client.field_1724.method_36454(), 1e-3);
        assertEquals(5.0F, wolf.method_6032());
        assertTrue(skull.isRemoved() && printed("sound reincarnation:wkstan_hit"));
        // With the near wolf gone, the next /wkstan aims at far. far is then removed: its skull is
        // still there 60 ticks later and gone 2 ticks after that, and with no mob left /wkstan
        // returns 0.
        wolf.method_31472();
        run("tick 1", "/wkstan");
        far.method_31472();
        run("tick 60");
        assertFalse(all(class_1680.class).isEmpty());
        run("tick 2", "/wkstan");
        assertTrue(all(class_1680.class).isEmpty() && printed("command returned 0"));
    }

    @Test
    void vampireHealsAThirdOfTheDamageAndEveryTwoKillsRaiseTheStackUpToEight() {
        killByHit(wolfAt(1.0, 0.0));
        killByHit(wolfAt(1.0, 0.0));
        // Two kills before /wkvampirik leave no stack, so counting starts only once vampirism is
        // on.
        assertFalse(steve.method_6059(SKELETON_STACK));
        run("/wkvampirik Steve on", "/wkvampirik Bob on");
        assertTrue(printed("error: No player was found"));
        steve.method_6033(10.0F);
        run("attack " + wolfAt(1.0, 0.0).method_5628());
        assertEquals(10.35F, steve.method_6032(), 1e-4);
        for (int kill = 1; kill <= 20; kill++) {
            killByHit(wolfAt(1.0, 0.0));
            // The expected amplifier is min(kill / 2, 8) - 1, with -1 meaning no effect. Kill 1
            // gives -1, kill 2 gives 0, kill 16 gives 7, and kill 20 still gives 7 because of the
            // cap.
            assertEquals(Math.min(kill / 2, 8) - 1, steve.method_6059(SKELETON_STACK) ? steve.method_6112(SKELETON_STACK).method_5578() : -1);
        }
    }

    @Test
    void wkstackSummonsOneSkeletonPerLevelInACircleAndClearsTheStack() throws Exception {
        give(steve, SKELETON_STACK, Integer.MAX_VALUE, 2);
        // Amplifier 2 stands for three levels, so the command returns 3 and three skeletons appear
        // 2.0 from Steve. The kill counter is reset too, and a second call with no stack left
        // returns 0.
        run("/wkstack");
        assertTrue(printed("command returned 3"));
        assertFalse(steve.method_6059(SKELETON_STACK));
        tickUntil(() -> skeletons().size() == 3);
        for (MiniSkeletonEntity skeleton : skeletons()) {
            assertEquals(2.0, skeleton.method_5739(steve), 1e-3);
            assertEquals(steve.method_5667(), skeleton.method_6139());
        }
        assertEquals(0, SkeletonStackData.get(game.server).getKillCounter(steve.method_5667()));
        run("/wkstack");
        assertTrue(printed("command returned 0"));
    }

    @Test
    void wksquadGivesEachNearbyPlayerTwoSkeletonsAndRaisesTheStack() throws Exception {
        run("join Alex", "join Bob");
        class_3222 alex = player("Alex");
        alex.method_5814(3.0, 0.0, 0.0);
        player("Bob").method_5814(10.0, 0.0, 0.0);
        // Alex at 3.0 counts as nearby and Bob at 10.0 does not, so two skeletons are made. Both
        // are placed within 2.5 of Alex yet owned by Steve, who ran the command.
        run("/wksquad");
        assertTrue(printed("command returned 2"));
        tickUntil(() -> skeletons().size() == 2);
        for (MiniSkeletonEntity skeleton : skeletons()) {
            assertTrue(skeleton.method_5739(alex) <= 2.5F && steve.method_5667().equals(skeleton.method_6139()));
        }
        assertEquals(1, steve.method_6112(SKELETON_STACK).method_5578());
        // The amplifier goes from 1 after the first call to 7 after four more calls, the same
        // ceiling of 7 that the vampire test reaches.
        run("/wksquad", "/wksquad", "/wksquad", "/wksquad");
        assertEquals(7, steve.method_6112(SKELETON_STACK).method_5578());
    }

    @Test
    void stackComesBackFromTheSavedDataOnJoinAndRespawn() {
        run("/wkvampirik Steve on");
        killByHit(wolfAt(1.0, 0.0));
        killByHit(wolfAt(1.0, 0.0));
        // Saving writes the data before Steve leaves. The amplifier 0 earned by two kills must
        // come back both on join and on respawn.
        game.server.save();
        run("leave Steve", "join Steve");
        assertEquals(0, player("Steve").method_6112(SKELETON_STACK).method_5578());
        run("respawn Steve");
        assertEquals(0, player("Steve").method_6112(SKELETON_STACK).method_5578());
    }

    @Test
    void chatAboutTheRoyalSkeletonIsNotDelivered() {
        run("/miniskeleton");
        run("/kill " + skeletons().get(0).method_5628());
        // The killed skeleton's death message and the message containing "Royal" must not be
        // printed, while "hello" is, which shows that delivery itself still works.
        steve.method_43496(class_2561.method_43470("Royal Skeleton was slain"));
        steve.method_43496(class_2561.method_43470("hello"));
        assertFalse(printed("[chat to Steve] entity.reincarnation.mini_skeleton") || printed("Royal"));
        assertTrue(printed("[chat to Steve] hello"));
    }
}
