// Stand-in for Minecraft's PlayerManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public class_3222 getPlayer(String name) {
        for (class_3222 player : players) {
            if (player.method_5820().equals(name)) {
                return player;
            }
        }
        return null;
    }

    public class_3222 join(String name, class_2602 client) {
        class_3222 player = new class_3222(server, server.method_30002(), name);
        add(player, client);
        ServerPlayConnectionEvents.JOIN.handlers().forEach(handler -> handler.onPlayReady(player.field_13987, player.field_13987::method_14364, server));
        return player;
    }

    private void add(class_3222 player, class_2602 client) {
        players.add(player);
        if (client != null) {
            player.field_13987.connect(client);
            for (class_1297 entity : server.method_30002().getEntities()) {
                player.field_13987.method_14364(entity.method_18002());
            }
        }
        server.method_30002().method_8649(player);
    }

    private void remove(class_3222 player) {
        players.remove(player);
        player.method_5650(class_1297.class_5529.field_26999);
        server.method_30002().removeEntity(player.method_5628());
    }

    public void leave(class_3222 player) {
        ServerPlayConnectionEvents.DISCONNECT.handlers().forEach(handler -> handler.onPlayDisconnect(player.field_13987, server));
        remove(player);
    }

    public class_3222 respawn(class_3222 oldPlayer) {
        boolean alive = oldPlayer.method_5805();
        class_2602 client = oldPlayer.field_13987.getClient();
        remove(oldPlayer);
        class_3222 player = new class_3222(server, server.method_30002(), oldPlayer.method_5820());
        // Only the position carries over, while Minecraft copies player data through copyFrom and
        // puts a dead player at a spawn point.
        player.method_5814(oldPlayer.method_23317(), oldPlayer.method_23318(), oldPlayer.method_23321());
        add(player, client);
        ServerPlayerEvents.AFTER_RESPAWN.handlers().forEach(handler -> handler.afterRespawn(oldPlayer, player, alive));
        return player;
    }
}
