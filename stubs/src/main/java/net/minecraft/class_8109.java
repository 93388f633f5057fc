// Stand-in for Minecraft's DamageSources.
package net.minecraft;

public class class_8109 {
    /**
     * Builds a new source on each call, while Minecraft's returns sources it built once.
     */
    public class_1282 method_48830() {
        return new class_1282("generic", null);
    }

    public class_1282 method_48831() {
        return new class_1282("magic", null);
    }

    public class_1282 genericKill() {
        return new class_1282("genericKill", null);
    }

    public class_1282 outOfWorld() {
        return new class_1282("outOfWorld", null);
    }

    public class_1282 playerAttack(class_1657 player) {
        return new class_1282("player", player);
    }

    public class_1282 mobAttack(class_1309 mob) {
        return new class_1282("mob", mob);
    }
}
