// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.server.MinecraftServer;

import org.joml.Vector3f;

public class class_310 {
    private static class_310 instance;
    public final class_638 field_1687 = new class_638();
    public class_746 field_1724;
    public final class_312 mouse = new class_312(this);
    public final class_2602 networkHandler = new class_2602(this);
    public final Set<String> heldKeys = new HashSet<>();
    public final Queue<String> pressedKeys = new ConcurrentLinkedQueue<>();
    public class_1297 crosshairTarget;
    /** The vertices drawn in the last frame, by texture. */
    public Map<class_2960, List<Vector3f>> lastFrame = new HashMap<>();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final MinecraftServer server;
    private Map<class_1299<?>, class_897<?>> renderers;

    public class_310(MinecraftServer server) {
        this.server = server;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    private class_3222 serverPlayer() {
        return (class_3222) server.method_30002().method_18470(field_1724.method_5667());
    }

    private class_1297 target() {
        return crosshairTarget == null ? null : server.method_30002().method_8469(crosshairTarget.method_5628());
    }

    /**
     * Calls the server player's attack directly and returns true when a target exists; Minecraft's
     * sends an attack packet, swings the hand and handles the cooldown.
     */
    public boolean method_1536() {
        if (target() == null) {
            return false;
        }
        serverPlayer().method_7324(target());
        return true;
    }

    /**
     * Uses the main-hand item on the server player directly, with no block or entity interaction
     * first, unlike Minecraft's.
     */
    public void method_1583() {
        class_3222 player = serverPlayer();
        player.method_6047().getItem().method_7836(player.method_37908(), player, class_1268.field_5808);
    }

    /**
     * Adds a copy of the target's main-hand item in any game mode; Minecraft's picks the entity's
     * own pick stack.
     */
    public void method_1511() {
        if (target() instanceof class_1309 living && !living.method_6047().isEmpty()) {
            serverPlayer().method_31548().main.add(new class_1799(living.method_6047().getItem()));
        }
    }

    public void method_1508() {
        for (String key = pressedKeys.poll(); key != null; key = pressedKeys.poll()) {
            switch (key) {
                case "attack" -> method_1536();
                case "use" -> method_1583();
                case "pick" -> method_1511();
                case "drop" -> dropSelectedItem();
                default -> { }
            }
        }
    }

    private void dropSelectedItem() {
        class_1799 stack = serverPlayer().method_6047();
        serverPlayer().method_5673(class_1304.field_6173, class_1799.EMPTY);
        serverPlayer().method_7329(stack, false, true);
    }

    public void tick() {
        for (int queued = tasks.size(); queued > 0; queued--) {
            tasks.poll().run();
        }
        if (field_1724 != null) {
            method_1508();
            field_1724.method_5773();
        }
        render();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void render() {
        if (renderers == null) {
            Map<class_5601, class_5607> layers = new HashMap<>(Map.of(class_5602.field_27599, class_5602.createSkeletonModelData()));
            EntityModelLayerRegistry.LAYERS.forEach((layer, provider) -> layers.put(layer, provider.createModelData()));
            class_5617.class_5618 context = new class_5617.class_5618(layers, new class_759());
            renderers = new HashMap<>();
            EntityRendererRegistry.FACTORIES.forEach((type, factory) -> renderers.put(type, factory.create(context)));
        }
        Map<class_2960, List<Vector3f>> frame = new HashMap<>();
        class_4597 buffers = layer -> {
            List<Vector3f> vertices = frame.computeIfAbsent(layer.getTexture(), texture -> new ArrayList<>());
            return (x, y, z) -> vertices.add(new Vector3f(x, y, z));
        };
        for (class_1297 entity : field_1687.getEntities()) {
            class_897 renderer = renderers.get(entity.getType());
            if (renderer != null) {
                class_4587 matrices = new class_4587();
                matrices.method_46416((float) entity.method_23317(), (float) entity.method_23318(), (float) entity.method_23321());
                renderer.method_3936(entity, entity.method_36454(), 1.0F, matrices, buffers, 0xF000F0);
            }
        }
        lastFrame = frame;
    }
}
