// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_269;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218(this, 20L);
    private final class_3324 playerManager = new class_3324(this);
    private final class_269 scoreboard = new class_269();
    private final class_2170 commandManager = new class_2170();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public class_3218 method_30002() {
        return overworld;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_269 getScoreboard() {
        return scoreboard;
    }

    public class_2170 getCommandManager() {
        return commandManager;
    }

    /**
     * Always queues, even when called during tick, unlike Minecraft's executor, which runs the
     * task at once when already on the server thread.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        for (int queued = tasks.size(); queued > 0; queued--) {
            tasks.poll().run();
        }
        overworld.tick();
    }

    public int runCommand(class_3222 player, String command) throws CommandSyntaxException {
        return commandManager.getDispatcher().execute(command, new class_2168(this, player));
    }

    public void save() {
        overworld.method_17983().save();
    }
}
