// Stand-in for Minecraft's Dilation.
package net.minecraft;

/**
 * Uses one radius for all axes, while Minecraft's Dilation keeps one per axis.
 */
public record class_5605(float radius) {
    public static final class_5605 field_27715 = new class_5605(0.0F);
}
