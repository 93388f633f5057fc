// Stand-in for Minecraft's AttackWithOwnerGoal: targets what the owner last hurt.
package net.minecraft;

public class class_1406 extends class_1352 {
    private final class_1321 tameable;

    public class_1406(class_1321 tameable) {
        this.tameable = tameable;
    }

    @Override
    public void tick() {
        tameable.targetFromOwner(tameable.getOwner() == null ? null : tameable.getOwner().getAttacking());
    }
}
