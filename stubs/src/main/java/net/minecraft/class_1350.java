// Stand-in for Minecraft's FollowOwnerGoal: kept in the mob's goals; the jobs need none of its work.
package net.minecraft;

public class class_1350 extends class_1352 {
    public class_1350(class_1321 tameable, double speed, float minDistance, float maxDistance, boolean leavesAllowed) {
    }
}
