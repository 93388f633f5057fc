// Stand-in for Minecraft's Random.
package net.minecraft;

public interface class_5819 {
    double method_43058();

    static class_5819 create(long seed) {
        return new java.util.Random(seed)::nextDouble;
    }
}
