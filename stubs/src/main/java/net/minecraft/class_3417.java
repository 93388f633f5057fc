// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    /**
     * These first three ids differ from Minecraft's sound ids.
     */
    public static final class_3414 field_14877 = class_3414.method_47908(new class_2960("sound.field_14877"));
    public static final class_3414 field_15042 = class_3414.method_47908(new class_2960("sound.field_15042"));
    public static final class_3414 field_15069 = class_3414.method_47908(new class_2960("sound.field_15069"));
    public static final class_3414 ENTITY_WOLF_AMBIENT = class_3414.method_47908(new class_2960("entity.wolf.ambient"));
    public static final class_3414 ENTITY_GENERIC_HURT = class_3414.method_47908(new class_2960("entity.generic.hurt"));
    public static final class_3414 ENTITY_GENERIC_DEATH = class_3414.method_47908(new class_2960("entity.generic.death"));
}
