// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_26 persistentStateManager = new class_26();

    public class_3218(MinecraftServer server, long seed) {
        super(false, seed);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    public class_26 method_17983() {
        return persistentStateManager;
    }

    @Override
    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : getEntities()) {
            if (entity instanceof class_3222 player && !player.isRemoved()) {
                players.add(player);
            }
        }
        return players;
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        super.method_8649(entity);
        for (class_3222 player : method_18456()) {
            // Sent to every player at once, while Minecraft tracks entities per player by
            // distance.
            player.field_13987.method_14364(entity.method_18002());
        }
        return true;
    }

    @Override
    public void removeEntity(int id) {
        super.removeEntity(id);
        for (class_3222 player : method_18456()) {
            player.field_13987.method_14364((class_2596<class_2602>) listener -> listener.onEntitiesDestroy(id));
        }
    }

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY,
            double deltaZ, double speed) {
        log("particles " + particle.asString() + " x" + count + " at " + new class_243(x, y, z));
        // Counts every player, while Minecraft counts only players near enough to receive the
        // particles.
        return method_18456().size();
    }
}
