// Stand-in for Minecraft's TrackOwnerAttackerGoal: targets whoever last hurt the owner.
package net.minecraft;

public class class_1403 extends class_1352 {
    private final class_1321 tameable;

    public class_1403(class_1321 tameable) {
        this.tameable = tameable;
    }

    @Override
    public void tick() {
        tameable.targetFromOwner(tameable.getOwner() == null ? null : tameable.getOwner().getAttacker());
    }
}
