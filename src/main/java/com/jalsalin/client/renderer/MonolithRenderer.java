/*
 * Draws the monolith entity with a custom model, GrobModel, built from six stacked boxes on one
 * 64x64 texture. The render method turns the model to face the entity's yaw and scales it by the
 * entity's own scale. It draws the model between a push and a pop, then hands off to the base
 * renderer. GrobModel is baked from LAYER_LOCATION, which must already be registered. That is done
 * in ReincarnationClient under an identical layer id, so changing one id without the other breaks
 * the lookup.
 */
package com.jalsalin.client.renderer;

import com.jalsalin.entity.MonolithEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_630;
import net.minecraft.class_7833;
import net.minecraft.class_897;

@Environment(EnvType.CLIENT)
public class MonolithRenderer extends class_897<MonolithEntity> {
    private static final class_2960 TEXTURE = new class_2960("reincarnation", "textures/entity/grob_texture.png");
    private final GrobModel model;

    public MonolithRenderer(class_5617.class_5618 context) {
        super(context);
        // Fails if no mesh was registered for this layer before renderers are built.
        this.model = new GrobModel(context.method_32167(GrobModel.LAYER_LOCATION));
    }

    @Override
    public void method_3936(MonolithEntity entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 buffer, int packedLight) {
        // Push and the matching pop keep the rotation and scale from leaking into the base
        // renderer call.
        poseStack.method_22903();
        // Rotates by 180 minus the entity yaw, so a yaw of 90 gives a 90 degree turn and a yaw of
        // 0 gives 180.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180.0F - entity.method_36454()));
        
        // Масштаб модели задаёт сама сущность
        float scale = entity.getScale();
        poseStack.method_22905(scale, scale, scale);
        
        poseStack.method_46416(0.0F, 0.0F, 0.0F);
        
        class_4588 vertexConsumer = buffer.getBuffer(this.model.method_23500(TEXTURE));
        // Colour multipliers of 1.0 leave the texture colours unchanged; class_4608.field_21444 is
        // passed as the overlay.
        this.model.method_2828(poseStack, vertexConsumer, packedLight, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        
        // Popped before super so the base renderer sees the untransformed stack.
        poseStack.method_22909();
        super.method_3936(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public class_2960 method_3931(MonolithEntity entity) {
        return TEXTURE;
    }

    @Environment(EnvType.CLIENT)
    public static class GrobModel extends class_583<MonolithEntity> {
        /**
         * Must equal ReincarnationClient.GROB_LAYER, under which createBodyLayer is registered.
         */
        public static final class_5601 LAYER_LOCATION = new class_5601(
            new class_2960("reincarnation", "grob"), "main");
        private final class_630 bb_main;

        public GrobModel(class_630 root) {
            // The child name must match the "bb_main" part created in createBodyLayer, or the
            // lookup fails.
            this.bb_main = root.method_32086("bb_main");
        }

        /**
         * Builds one part of six boxes stacked upward with no gaps: heights 2, 3, 13, 2, 2, 2
         * cover y 0 to 24. Every box is centred on x = 1 and z = -0.5; for the base, -6 + 14/2 = 1
         * and -4 + 7/2 = -0.5. All boxes take UV offset 0,0 on a 64x64 texture.
         */
        public static class_5607 createBodyLayer() {
            class_5609 meshdefinition = new class_5609();
            class_5610 partdefinition = meshdefinition.method_32111();

            partdefinition.method_32117("bb_main", class_5606.method_32108()
                    .method_32101(0, 0).method_32098(-6.0F, 0.0F, -4.0F, 14.0F, 2.0F, 7.0F, class_5605.field_27715)
                    .method_32101(0, 0).method_32098(-5.0F, 2.0F, -3.0F, 12.0F, 3.0F, 5.0F, class_5605.field_27715)
                    .method_32101(0, 0).method_32098(-4.0F, 5.0F, -2.0F, 10.0F, 13.0F, 3.0F, class_5605.field_27715)
                    .method_32101(0, 0).method_32098(-5.0F, 18.0F, -3.0F, 12.0F, 2.0F, 5.0F, class_5605.field_27715)
                    .method_32101(0, 0).method_32098(-4.0F, 20.0F, -3.0F, 10.0F, 2.0F, 5.0F, class_5605.field_27715)
                    .method_32101(0, 0).method_32098(-2.0F, 22.0F, -2.0F, 6.0F, 2.0F, 3.0F, class_5605.field_27715),
                    class_5603.field_27701);

            return class_5607.method_32110(meshdefinition, 64, 64);
        }

        /**
         * Left empty, so the model has no per-frame pose changes and stays static.
         */
        @Override
        public void method_2819(MonolithEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                float netHeadYaw, float headPitch) {
        }

        public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight,
                int packedOverlay, float red, float green, float blue, float alpha) {
            // The whole model is the single bb_main part, so drawing it draws everything.
            bb_main.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
