// Stand-in for Minecraft's ModelTransform.
package net.minecraft;

/**
 * Holds a pivot only, while Minecraft's ModelTransform also carries rotation angles.
 */
public record class_5603(float pivotX, float pivotY, float pivotZ) {
    public static final class_5603 field_27701 = new class_5603(0.0F, 0.0F, 0.0F);
}
