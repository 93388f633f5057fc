// Stand-in for Minecraft's MeleeAttackGoal.
package net.minecraft;

public class class_1366 extends class_1352 {
    private final class_1308 mob;
    private final double speed;
    private int cooldown;

    public class_1366(class_1308 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
    }

    @Override
    public void tick() {
        class_1309 target = mob.getTarget();
        cooldown = Math.max(cooldown - 1, 0);
        if (target == null || !target.method_5805()) {
            mob.field_6250 = 0.0F;
            return;
        }
        double dx = target.method_23317() - mob.method_23317(), dz = target.method_23321() - mob.method_23321();
        // There is no pathfinding: the mob turns toward the target and walks straight at it, where
        // Minecraft's goal follows a navigation path.
        mob.method_36456((float) Math.toDegrees(Math.atan2(-dx, dz)));
        double reach = mob.getWidth() * 2.0 * mob.getWidth() * 2.0 + target.getWidth();
        if (mob.method_5858(target) > reach) {
            mob.field_6250 = (float) speed;
        } else {
            mob.field_6250 = 0.0F;
            if (cooldown == 0) {
                cooldown = 20;
                mob.method_6121(target);
            }
        }
    }
}
