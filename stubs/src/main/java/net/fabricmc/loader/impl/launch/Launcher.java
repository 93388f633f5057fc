// Stand-in for the game's launcher: loads the mod as Fabric Loader does, starts the game and reads a player's lines.
package net.fabricmc.loader.impl.launch;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.kosmx.playerAnim.api.layered.AnimationStack;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_742;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    public final MinecraftServer server = new MinecraftServer();
    public final class_310 client = new class_310(server);
    public final String localName;

    private Launcher(String localName) {
        this.localName = localName;
    }

    /** Starts a new game: the mod's entrypoints run the first time, then the local player joins and one frame is drawn. */
    public static Launcher start(String localName) {
        FabricLoaderImpl.runEntrypoints("main");
        Launcher game = new Launcher(localName);
        FabricLoaderImpl.runEntrypoints("client");
        game.server.method_3760().join(localName, game.client.networkHandler);
        game.client.tick();
        return game;
    }

    public static void main(String[] args) throws IOException {
        Launcher game = start(args.length > 0 ? args[0] : "Player");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            game.run(line);
        }
        System.exit(0);
    }

    public class_3222 player(String name) throws CommandSyntaxException {
        class_3222 player = server.method_3760().getPlayer(name);
        if (player == null) {
            throw new CommandSyntaxException(name + " is not online");
        }
        return player;
    }

    /** One line as a player types it: a /command, tick [n], join, leave, respawn NAME, attack ID or status. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (line.startsWith("/")) {
                System.out.println("command returned " + server.runCommand(player(localName), line.substring(1)));
                return;
            }
            switch (words[0]) {
                case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
                case "join" -> server.method_3760().join(words[1], words[1].equals(localName) ? client.networkHandler : null);
                case "leave" -> server.method_3760().leave(player(words[1]));
                case "respawn" -> server.method_3760().respawn(player(words[1]));
                case "attack" -> player(localName).method_7324(server.method_30002().method_8469(Integer.parseInt(words[1])));
                case "status" -> status();
                default -> System.out.println("error: unknown line '" + line + "'");
            }
        } catch (CommandSyntaxException | RuntimeException e) {
            System.out.println("error: " + e.getMessage());
        }
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
            client.tick();
        }
    }

    private void status() {
        for (class_1297 entity : server.method_30002().getEntities()) {
            System.out.println(entity + (entity instanceof class_1309 living ? " effects " + living.method_6026() : ""));
        }
        for (class_742 player : client.field_1687.method_18456()) {
            AnimationStack animations = PlayerAnimationAccess.getPlayerAnimLayer(player);
            System.out.println("[client] " + player.method_5820() + " animation layers " + animations.getLayers());
        }
    }
}
