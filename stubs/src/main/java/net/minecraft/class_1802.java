// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 AIR = new class_1792(new class_2960("air"));
    public static final class_1792 WHEAT = new class_1792(new class_2960("wheat"));
    public static final class_1792 field_8288 = new class_1792(new class_2960("totem_of_undying"));
    public static final class_1792 field_8371 = new class_1792(new class_2960("iron_sword"));
}
