// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
    private final class_2960 id;

    public class_1792(class_2960 id) {
        this.id = id;
    }

    public class_2960 getId() {
        return id;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        world.log(user.method_5820() + " uses " + id);
        return class_1271.pass(user.method_5998(hand));
    }
}
