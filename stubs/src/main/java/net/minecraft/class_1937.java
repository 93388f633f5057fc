// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

/**
 * Only logs the sound's id and position in playSound, ignoring except, category, volume and pitch,
 * while Minecraft plays the sound to listeners.
 */
public abstract class class_1937 implements class_1924 {
    public final class_5819 field_9229;
    public final boolean field_9236;
    private final class_8109 damageSources = new class_8109();
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();

    protected class_1937(boolean isClient, long seed) {
        this.field_9236 = isClient;
        this.field_9229 = class_5819.create(seed);
    }

    public abstract MinecraftServer method_8503();

    public class_8109 getDamageSources() {
        return damageSources;
    }

    public void log(String line) {
        System.out.println((field_9236 ? "[client] " : "") + line);
    }

    public class_1297 method_8469(int id) {
        return entities.get(id);
    }

    public Collection<class_1297> getEntities() {
        return entities.values();
    }

    public boolean method_8649(class_1297 entity) {
        entities.put(entity.method_5628(), entity);
        log("spawn " + entity);
        return true;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
            float volume, float pitch) {
        log("sound " + sound.getId() + " at " + new class_243(x, y, z));
    }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities.values()) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(box)
                    && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public void tick() {
        for (class_1297 entity : new ArrayList<>(entities.values())) {
            if (!entity.isRemoved()) {
                entity.method_5773();
            }
        }
        for (class_1297 entity : new ArrayList<>(entities.values())) {
            if (entity.isRemoved()) {
                removeEntity(entity.method_5628());
            }
        }
    }

    public void removeEntity(int id) {
        if (entities.remove(id) != null) {
            log("removed #" + id);
        }
    }
}
