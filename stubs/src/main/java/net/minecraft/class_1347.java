// Stand-in for Minecraft's SwimGoal: kept in the mob's goals; the jobs need none of its work.
package net.minecraft;

public class class_1347 extends class_1352 {
    public class_1347(class_1308 mob) {
    }
}
