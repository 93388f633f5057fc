// Stand-in for Minecraft's ModelPart: cuboids and named children, drawn through the matrix stack.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Vector3f;

public record class_630(List<class_5606.Cuboid> cuboids, class_5603 transform, Map<String, class_630> children) {
    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** Draws the eight corners of each cuboid. */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue,
            float alpha) {
        matrices.method_22903();
        matrices.method_46416(transform.pivotX() / 16.0F, transform.pivotY() / 16.0F, transform.pivotZ() / 16.0F);
        // Light, overlay and color are ignored and only corner positions are sent, unlike
        // Minecraft, which emits textured quads that use them.
        for (class_5606.Cuboid cuboid : cuboids) {
            for (int corner = 0; corner < 8; corner++) {
                Vector3f position = new Vector3f((corner & 1) == 0 ? cuboid.minX() : cuboid.maxX(),
                    (corner & 2) == 0 ? cuboid.minY() : cuboid.maxY(), (corner & 4) == 0 ? cuboid.minZ() : cuboid.maxZ());
                matrices.peek().transformPosition(position.div(16.0F));
                vertices.vertex(position.x, position.y, position.z);
            }
        }
        for (class_630 child : children.values()) {
            child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        }
        matrices.method_22909();
    }
}
