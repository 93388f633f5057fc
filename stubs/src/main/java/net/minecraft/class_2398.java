// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
    /**
     * These ids differ from Minecraft's particle ids.
     */
    public static final class_2400 field_11204 = new class_2400(new class_2960("particle.field_11204"));
    public static final class_2400 field_22247 = new class_2400(new class_2960("particle.field_22247"));
    public static final class_2400 field_29644 = new class_2400(new class_2960("particle.field_29644"));
}
