// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3222 player;

    public class_2168(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.player = player;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public boolean method_9259(int level) {
        return level <= 4;
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return player;
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        class_2561 text = feedback.get();
        if (player != null) {
            player.method_43496(text);
        }
        if (broadcastToOps) {
            String name = player != null ? player.method_5820() : "Server";
            System.out.println("[" + name + ": " + text.getString() + "]");
            for (class_3222 op : server.method_3760().method_14571()) {
                if (op != player) {
                    op.method_43496(class_2561.method_43470("[" + name + ": " + text.getString() + "]"));
                }
            }
        }
    }
}
