// Stand-in for Minecraft's HeldItemFeatureRenderer.
package net.minecraft;

public record class_989<T extends class_1309, M extends class_583<T>>(class_922<T, M> context, class_759 heldItemRenderer) {
    public void render(class_4587 matrices, class_4597 vertexConsumers, int light, T entity) {
        // Draws only the main-hand stack at a fixed offset, unlike Minecraft, which places items
        // in both hands on the arms.
        class_1799 stack = entity.method_6047();
        if (!stack.isEmpty()) {
            matrices.method_22903();
            matrices.method_46416(-5.0F / 16.0F, 12.0F / 16.0F, 0.0F);
            heldItemRenderer.renderItem(stack, matrices, vertexConsumers);
            matrices.method_22909();
        }
    }
}
