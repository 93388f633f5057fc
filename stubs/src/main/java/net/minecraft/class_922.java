// Stand-in for Minecraft's LivingEntityRenderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> {
    protected final M model;
    private final List<class_989<T, M>> features = new ArrayList<>();

    /**
     * shadowRadius is ignored, unlike Minecraft, which stores it for shadow drawing.
     */
    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    protected final boolean method_4046(class_989<T, M> feature) {
        return features.add(feature);
    }

    protected void method_4042(T entity, class_4587 matrices, float tickDelta) {
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - entity.field_6283));
        matrices.method_22905(-1.0F, -1.0F, 1.0F);
        method_4042(entity, matrices, tickDelta);
        matrices.method_46416(0.0F, -1.501F, 0.0F);
        // Limb swing and age are passed as zero, so no walking animation, unlike Minecraft.
        model.method_2819(entity, 0.0F, 0.0F, 0.0F, entity.field_6241, entity.getPitch());
        model.method_2828(matrices, vertexConsumers.getBuffer(model.method_23500(method_3931(entity))), light,
            class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        for (class_989<T, M> feature : features) {
            feature.render(matrices, vertexConsumers, light, entity);
        }
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
