// Stand-in for Minecraft's MobEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    private final Map<class_1304, Float> dropChances = new EnumMap<>(class_1304.class);
    private class_1309 target;
    private int ambientSoundChance;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (!world.field_9236) {
            method_5959();
        }
    }

    protected void method_5959() {
    }

    @Override
    protected void method_6023() {
        field_6185.tick();
        field_6201.tick();
    }

    public class_1309 getTarget() {
        return target;
    }

    public void setTarget(class_1309 target) {
        this.target = target;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_5805() && method_37908().field_9229.method_43058() * 1000 < ambientSoundChance++) {
            ambientSoundChance = -80;
            class_3414 sound = method_5994();
            if (sound != null) {
                method_5783(sound, 1.0F, method_6017());
            }
        }
    }

    protected class_3414 method_5994() {
        return null;
    }

    public void method_5946(class_1304 slot, float chance) {
        dropChances.put(slot, chance);
    }

    @Override
    public void method_6078(class_1282 source) {
        if (!isRemoved()) {
            for (class_1304 slot : class_1304.values()) {
                class_1799 stack = getEquippedStack(slot);
                if (!stack.isEmpty() && method_37908().field_9229.method_43058() < dropChances.getOrDefault(slot, 0.085F)) {
                    method_37908().method_8649(new class_1542(method_37908(), method_23317(), method_23318(), method_23321(), stack));
                    method_5673(slot, class_1799.EMPTY);
                }
            }
        }
        super.method_6078(source);
    }

    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.PASS;
    }
}
