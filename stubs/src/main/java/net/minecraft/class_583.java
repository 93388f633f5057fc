// Stand-in for Minecraft's EntityModel, with what it has from Model.
package net.minecraft;

public abstract class class_583<T extends class_1297> {
    /**
     * Always cutout-no-cull here, while Minecraft's takes its layer factory from the constructor.
     */
    public final class_1921 method_23500(class_2960 texture) {
        return class_1921.entityCutoutNoCull(texture);
    }

    public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green,
            float blue, float alpha);

    public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw,
            float headPitch);
}
