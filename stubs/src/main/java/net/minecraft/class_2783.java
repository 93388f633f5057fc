// Stand-in for Minecraft's EntityStatusEffectS2CPacket.
package net.minecraft;

public record class_2783(int entityId, class_1293 effect) implements class_2596<class_2602> {
    public class_2783 {
        // Keeps only type, duration and amplifier; Minecraft's packet also sends the display
        // flags.
        effect = new class_1293(effect.method_5579(), effect.method_5584(), effect.method_5578());
    }

    @Override
    public void apply(class_2602 listener) {
        listener.onEntityStatusEffect(this);
    }
}
