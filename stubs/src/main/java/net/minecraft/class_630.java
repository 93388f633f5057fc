// Stand-in for Minecraft's ModelPart.
package net.minecraft;

import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

public class class_630 {
    private static final int[][] FACES = {{0, 1, 3, 2}, {4, 5, 7, 6}, {0, 1, 5, 4}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 3, 7, 5}};
    private final List<class_5606.Cuboid> cuboids;
    private final class_5603 transform;
    private final Map<String, class_630> children;

    public class_630(List<class_5606.Cuboid> cuboids, class_5603 transform, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.transform = transform;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new java.util.NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue,
            float alpha) {
        matrices.method_22903();
        matrices.method_46416(transform.pivotX() / 16.0F, transform.pivotY() / 16.0F, transform.pivotZ() / 16.0F);
        for (class_5606.Cuboid cuboid : cuboids) {
            for (int[] face : FACES) {
                for (int corner : face) {
                    Vector3f position = new Vector3f((corner & 1) == 0 ? cuboid.minX() : cuboid.maxX(),
                        (corner & 2) == 0 ? cuboid.minY() : cuboid.maxY(), (corner & 4) == 0 ? cuboid.minZ() : cuboid.maxZ());
                    matrices.peek().transformPosition(position.div(16.0F));
                    vertices.vertex(position.x, position.y, position.z);
                }
            }
        }
        for (class_630 child : children.values()) {
            child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        }
        matrices.method_22909();
    }
}
