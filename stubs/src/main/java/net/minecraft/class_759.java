// Stand-in for Minecraft's HeldItemRenderer.
package net.minecraft;

import org.joml.Vector3f;

public class class_759 {
    public void renderItem(class_1799 stack, class_4587 matrices, class_4597 vertexConsumers) {
        class_2960 id = stack.getItem().getId();
        class_4588 vertices = vertexConsumers.getBuffer(class_1921.entityCutoutNoCull(
            new class_2960(id.getNamespace(), "textures/item/" + id.getPath() + ".png")));
        // Emits one flat textured quad, while Minecraft renders the item's baked model.
        for (float[] corner : new float[][] {{0, 0}, {0.5F, 0}, {0.5F, 0.5F}, {0, 0.5F}}) {
            Vector3f position = matrices.peek().transformPosition(new Vector3f(corner[0], corner[1], 0.0F));
            vertices.vertex(position.x, position.y, position.z);
        }
    }
}
