// Stand-in for Minecraft's Item.
package net.minecraft;

public record class_1792(class_2960 getId) {
    /**
     * Logs each use, which Minecraft's item does not.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        world.log(user.method_5820() + " uses " + getId);
        return class_1271.pass(user.method_5998(hand));
    }
}
