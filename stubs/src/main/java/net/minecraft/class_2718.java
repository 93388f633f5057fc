// Stand-in for Minecraft's RemoveEntityStatusEffectS2CPacket.
package net.minecraft;

public record class_2718(int entityId, class_1291 effect) implements class_2596<class_2602> {
    @Override
    public void apply(class_2602 listener) {
        listener.onRemoveEntityStatusEffect(this);
    }
}
