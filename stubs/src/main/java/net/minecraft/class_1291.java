// Stand-in for Minecraft's StatusEffect.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1291 {
    private final Map<class_1320, class_1322> modifiers = new LinkedHashMap<>();

    /**
     * Category and color are dropped here; Minecraft keeps both on the effect.
     */
    protected class_1291(class_4081 category, int color) {
    }

    public void method_5572(class_1309 entity, int amplifier) {
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    public class_1291 method_5566(class_1320 attribute, String uuid, double amount, class_1322.class_1323 operation) {
        modifiers.put(attribute, new class_1322(UUID.fromString(uuid), amount, operation));
        return this;
    }

    public Map<class_1320, class_1322> getAttributeModifiers() {
        return modifiers;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41174.getId(this);
        return id != null ? id.toString() : getClass().getSimpleName();
    }
}
