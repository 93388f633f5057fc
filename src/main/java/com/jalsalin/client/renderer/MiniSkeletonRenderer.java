/*
 * Draws the mini skeleton entity with the skeleton model layer and skeleton texture, a shadow
 * radius of 0.25 and a class_989 feature layer. It shrinks the body to three quarters size.
 */
package com.jalsalin.client.renderer;

import com.jalsalin.entity.MiniSkeletonEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_927;
import net.minecraft.class_989;

@Environment(EnvType.CLIENT)
public class MiniSkeletonRenderer extends class_927<MiniSkeletonEntity, class_572<MiniSkeletonEntity>> {
    
    private static final class_2960 TEXTURE = new class_2960("textures/entity/skeleton/skeleton.png");
    
    public MiniSkeletonRenderer(class_5617.class_5618 context) {
        super(context, new class_572<>(context.method_32167(class_5602.field_27599)), 0.25F);
        this.method_4046(new class_989<>(this, context.method_43338()));
    }
    
    @Override
    protected void method_4042(MiniSkeletonEntity entity, class_4587 matrixStack, float partialTick) {
        // Uniform scale before the model is drawn: a part 2 units tall is drawn 1.5 units tall.
        matrixStack.method_22905(0.75F, 0.75F, 0.75F);
    }
    
    @Override
    public class_2960 method_3931(MiniSkeletonEntity entity) {
        return TEXTURE;
    }
}
