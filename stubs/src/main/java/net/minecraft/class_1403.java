// Stand-in for Minecraft's TrackOwnerAttackerGoal: kept in the mob's goals; the jobs need none of its work.
package net.minecraft;

public class class_1403 extends class_1352 {
    public class_1403(class_1321 tameable) {
    }
}
