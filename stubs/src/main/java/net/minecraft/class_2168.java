// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer getServer, class_3222 player) {
    public boolean method_9259(int level) {
        // Grants every level up to 4 to any source, while Minecraft checks the source's own
        // permission level.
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
            System.out.println("[" + (player != null ? player.method_5820() : "Server") + ": " + text.getString() + "]");
        }
    }
}
