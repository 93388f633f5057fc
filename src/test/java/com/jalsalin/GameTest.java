/*
 * Base for all the test classes: each JUnit test gets a new game started through Launcher with
 * Steve, and the test's console output is captured so printed can search it. Tests drive the game
 * by passing lines to run and reach entities through the server's player list and world. The
 * static helpers act on an entity directly, without going through any command.
 */
package com.jalsalin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalsalin.entity.MiniSkeletonEntity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1493;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts the mod from fabric.mod.json on the stand-in host, as the launcher does, with Steve as the local player. */
abstract class GameTest {
    /**
     * Collects everything written to System.out from startGame on. It is never cleared, so after a
     * restart within one test, printed can still match text from before the restart.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream console;
    protected Launcher game;
    protected class_3222 steve;

    @BeforeEach
    void startGame() {
        console = System.out;
        // System.out is swapped before restart, so output printed while the game starts is
        // captured as well.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        restart();
    }

    protected void restart() {
        game = Launcher.start("Steve");
        // steve is read again from the new game's player list, because the old reference points
        // into the discarded game.
        steve = player("Steve");
    }

    @AfterEach
    void restoreConsole() {
        System.setOut(console);
    }

    protected boolean printed(String text) {
        return out.toString(StandardCharsets.UTF_8).contains(text);
    }

    protected void run(String... lines) {
        for (String line : lines) {
            game.run(line);
        }
    }

    protected class_3222 player(String name) {
        return game.server.method_3760().getPlayer(name);
    }

    protected class_3218 world() {
        return game.server.method_30002();
    }

    protected <T> List<T> all(Class<T> type) {
        return world().getEntities().stream().filter(e -> type.isInstance(e) && !e.isRemoved()).map(type::cast).toList();
    }

    protected List<MiniSkeletonEntity> skeletons() {
        return all(MiniSkeletonEntity.class);
    }

    protected class_1493 wolfAt(double x, double z) {
        run("/summon wolf");
        // The last match in the world's entity list is taken as the wolf just summoned.
        // MiniSkeletonEntity is filtered out because skeletons would otherwise pass the class_1493
        // check. get throws if no wolf exists.
        class_1493 wolf = all(class_1493.class).stream().filter(w -> !(w instanceof MiniSkeletonEntity)).reduce((a, b) -> b).get();
        wolf.method_5814(x, 0, z);
        return wolf;
    }

    protected static void give(class_1309 entity, class_1291 effect, int ticks, int amplifier) {
        // Puts the effect instance straight onto the entity, so no /effect command runs and none
        // of its output or refusals appear.
        entity.method_6092(new class_1293(effect, ticks, amplifier, false, false, false));
    }

    protected static void hold(class_1309 entity, class_1792 item) {
        entity.method_5673(class_1304.field_6173, new class_1799(item));
    }

    protected static boolean hurt(class_1309 entity, float amount) {
        // Returns whatever method_5643 reports, which lets tests assert false when damage is
        // refused.
        return entity.method_5643(entity.method_48923().method_48831(), amount);
    }

    /** The local player kills the entity with one hit. */
    protected void killByHit(class_1309 entity) {
        entity.method_6033(1.0F);
        run("attack " + entity.method_5628());
    }

    /** Ticks the game, waiting for the mod's own schedulers, until the condition holds (at most 5 s). */
    protected void tickUntil(BooleanSupplier condition) throws InterruptedException {
        // Ticks one at a time with a 10 ms pause between ticks, so the number of ticks run depends
        // on timing. The condition is read before each tick and once more in the final assert.
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            game.tick(1);
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean(), "condition not reached in 5 s");
    }
}
