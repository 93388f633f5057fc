package com.jalsalin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1297;
import net.minecraft.class_1493;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts the mod from fabric.mod.json on the stand-in host, as the launcher does, with Steve as the local player. */
abstract class GameTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream console;
    protected Launcher game;
    protected class_3222 steve;

    @BeforeEach
    void startGame() {
        console = System.out;
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        game = Launcher.start("Steve");
        steve = player("Steve");
    }

    @AfterEach
    void restoreConsole() {
        System.setOut(console);
    }

    /** What the game printed so far, and forgets it. */
    protected String output() {
        String printed = out.toString(StandardCharsets.UTF_8);
        out.reset();
        return printed;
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
        return world().getEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    protected class_1493 wolfAt(double x, double z) {
        run("/summon wolf");
        class_1493 wolf = all(class_1493.class).stream().filter(w -> w.getType() == net.minecraft.class_1299.WOLF)
            .reduce((first, second) -> second).orElseThrow();
        wolf.method_5814(x, 0, z);
        return wolf;
    }

    /** Ticks the game, waiting for the mod's own schedulers, until the condition holds (at most 5 s). */
    protected void tickUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            game.tick(1);
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean(), "condition not reached in 5 s");
    }

    protected static boolean gone(class_1297 entity) {
        return entity.isRemoved();
    }
}
