// Stand-in for Minecraft's EntityModelLayers: the vanilla skeleton layer and its biped model data.
package net.minecraft;

public class class_5602 {
    public static final class_5601 field_27599 = new class_5601(new class_2960("skeleton"), "main");

    public static class_5607 createSkeletonModelData() {
        class_5609 data = new class_5609();
        String[] parts = {"head", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
        float[][] boxes = {{-4, -8, -4, 8, 8, 8}, {-4, 0, -2, 8, 12, 4}, {-6, 0, -1, 2, 12, 2}, {4, 0, -1, 2, 12, 2},
            {-3, 12, -1, 2, 12, 2}, {1, 12, -1, 2, 12, 2}};
        for (int i = 0; i < parts.length; i++) {
            float[] box = boxes[i];
            // Every part gets a zero pivot with its offset baked into the box, while Minecraft's
            // skeleton pivots its limbs at their joints.
            data.method_32111().method_32117(parts[i], class_5606.method_32108()
                .method_32098(box[0], box[1], box[2], box[3], box[4], box[5], class_5605.field_27715), class_5603.field_27701);
        }
        return class_5607.method_32110(data, 64, 32);
    }
}
