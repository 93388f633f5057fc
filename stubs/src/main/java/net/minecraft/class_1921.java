// Stand-in for Minecraft's RenderLayer: a layer named by its texture.
package net.minecraft;

public record class_1921(class_2960 getTexture) {
    public static class_1921 entityCutoutNoCull(class_2960 texture) {
        return new class_1921(texture);
    }
}
