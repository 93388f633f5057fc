// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public abstract class class_1657 extends class_1309 {
    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1702 hungerManager = new class_1702();

    protected class_1657(class_1937 world, String name) {
        super(class_1299.PLAYER, world);
        this.name = name;
        // The UUID is always the offline-mode one derived from the name; Minecraft takes it from
        // the player's GameProfile.
        setUuid(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public String method_5820() {
        return name;
    }

    @Override
    public float method_5751() {
        return 1.62F;
    }

    public void method_7324(class_1297 target) {
        // Deals just the attack damage attribute, without Minecraft's cooldown, critical hits,
        // enchantments or knockback.
        target.method_5643(method_48923().playerAttack(this), (float) getAttributeValue(class_5134.field_23721));
    }

    public class_269 method_7327() {
        return method_37908().method_8503().getScoreboard();
    }

    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
        if (stack.isEmpty()) {
            return null;
        }
        return new class_1542(method_37908(), method_23317(), method_23318() + 1.3, method_23321(), stack);
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public String toString() {
        return super.toString() + " " + name;
    }
}
