// Stand-in for Minecraft's DefaultParticleType.
package net.minecraft;

public record class_2400(class_2960 id) implements class_2394 {
    @Override
    public String asString() {
        return id.toString();
    }
}
