// Stand-in for Minecraft's RemoveEntityStatusEffectS2CPacket.
package net.minecraft;

public class class_2718 implements class_2596<class_2602> {
    public final int entityId;
    public final class_1291 effect;

    public class_2718(int entityId, class_1291 effect) {
        this.entityId = entityId;
        this.effect = effect;
    }

    @Override
    public void apply(class_2602 listener) {
        listener.onRemoveEntityStatusEffect(this);
    }
}
