// Stand-in for Minecraft's RevengeGoal: targets whoever last hurt the mob.
package net.minecraft;

public class class_1399 extends class_1352 {
    private final class_1308 mob;

    public class_1399(class_1308 mob, Class<?>... noRevengeTypes) {
        this.mob = mob;
    }

    @Override
    public void tick() {
        if (mob.getTarget() == null && mob.getAttacker() != null && mob.getAttacker().method_5805()) {
            mob.setTarget(mob.getAttacker());
        }
    }
}
